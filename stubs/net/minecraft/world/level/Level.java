// Stand-in for Minecraft (host): a level; it records the particles and sounds the game would show and play.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.Entity;

public class Level {
    public final boolean f_46443_;
    public final List<Spawned> particles = new ArrayList<>();
    public final List<PlayedSound> sounds = new ArrayList<>();

    public Level(boolean clientSide) {
        this.f_46443_ = clientSide;
    }

    public boolean m_5776_() {
        return f_46443_;
    }

    /** A client-side particle: count 1, its velocity in dx, dy, dz. */
    public void m_7106_(ParticleOptions options, double x, double y, double z, double vx, double vy, double vz) {
        particles.add(new Spawned(options, x, y, z, 1, vx, vy, vz, 0));
    }

    public record Spawned(ParticleOptions options, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
    }

    public record PlayedSound(Entity at, SoundEvent sound, float volume, float pitch) {
    }
}
