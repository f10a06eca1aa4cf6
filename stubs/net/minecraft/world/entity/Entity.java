// Stand-in for Minecraft (host): something in a level, at a position.
package net.minecraft.world.entity;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class Entity {
    public final EntityType type;
    private final Level level;
    public Vec3 position = new Vec3(0, 0, 0);
    public boolean spectator;

    public Entity(EntityType type, Level level) {
        this.type = type;
        this.level = level;
    }

    public Level m_9236_() {
        return level;
    }

    public boolean m_5833_() {
        return spectator;
    }

    public double m_20238_(Vec3 point) {
        Vec3 offset = position.m_82546_(point);
        return offset.f_82479_ * offset.f_82479_ + offset.f_82480_ * offset.f_82480_ + offset.f_82481_ * offset.f_82481_;
    }

    public AABB m_20191_() {
        double half = type.width / 2;
        return new AABB(position.f_82479_ - half, position.f_82480_, position.f_82481_ - half,
                position.f_82479_ + half, position.f_82480_ + type.height, position.f_82481_ + half);
    }

    /**
     * Records the sound in the level's list with no silence check; the game's Entity plays it at
     * its position unless the entity is silent.
     */
    public void m_5496_(SoundEvent sound, float volume, float pitch) {
        level.sounds.add(new Level.PlayedSound(this, sound, volume, pitch));
    }
}
