/*
 * Covers the particle helpers that companion mods call. Blastwave options have to round-trip
 * through the codec, the network buffer and command text. ParticleHandler.particleSphere is run on
 * both a client and a server level, and chainLightning is run between two points.
 * UniCoreUtils.breakPlayerShield is checked as well. These levels record each spawn in a particles
 * list, so the tests read position, velocity, count and options straight from it.
 */
package net.gardalor.spiritborne_core.particle;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonPrimitive;
import com.mojang.brigadier.StringReader;
import com.mojang.serialization.JsonOps;
import io.netty.buffer.Unpooled;
import java.util.List;
import net.gardalor.spiritborne_core.util.UniCoreUtils;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.HostLauncher;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Companion mods spawn particles through ParticleHandler and break shields through UniCoreUtils. */
class ParticlesTest {
    @BeforeAll
    static void boot() throws Exception {
        HostLauncher.boot();
    }

    @Test
    void blastwaveOptionsComeBackTheSameThroughCodecNetworkAndCommand() throws Exception {
        BlastwaveParticleOptions options = new BlastwaveParticleOptions(2.5f);
        assertEquals(new JsonPrimitive(2.5f), BlastwaveParticleOptions.CODEC.encodeStart(JsonOps.INSTANCE, options).result().orElseThrow());
        assertEquals(2.5f, BlastwaveParticleOptions.CODEC.parse(JsonOps.INSTANCE, new JsonPrimitive(2.5f)).result().orElseThrow().getSize());

        FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
        // m_7711_ writes into the same buffer that m_6507_ then reads from.
        options.m_7711_(buf);
        assertEquals(2.5f, BlastwaveParticleOptions.DESERIALIZER.m_6507_(CoreModParticles.BLASTWAVE.get(), buf).getSize());

        String command = options.m_5942_();
        assertEquals("spiritborne_core:blastwave 2.5", command);
        // The deserializer runs after the id has been read, so the id is cut off and " 2.5"
        // remains, leading space included.
        StringReader reader = new StringReader(command.substring("spiritborne_core:blastwave".length()));
        assertEquals(2.5f, BlastwaveParticleOptions.DESERIALIZER.m_5739_(CoreModParticles.BLASTWAVE.get(), reader).getSize());
    }

    static double length(double x, double y, double z) {
        return Math.sqrt(x * x + y * y + z * z);
    }

    @Test
    void spheresAndChainLightningSpawnOnClientAndServerLevels() {
        Level client = new ClientLevel();
        // Client: 20 particles, each placed at the centre (1, 2, 3) with a velocity of length 3,
        // the last argument.
        ParticleHandler.particleSphere(client, 20, 1, 2, 3, new BlastwaveParticleOptions(1f), 3f);
        assertEquals(20, client.particles.size());
        for (Level.Spawned spawned : client.particles) {
            assertEquals(3.0, length(spawned.dx(), spawned.dy(), spawned.dz()), 1e-9);
            assertEquals(List.of(1.0, 2.0, 3.0), List.of(spawned.x(), spawned.y(), spawned.z()));
        }

        ServerLevel server = new ServerLevel();
        // Server: 20 entries with count 0, so each entry's dx, dy, dz act as a velocity. That
        // velocity has length 1.5, half of 3, and each start lies 0.3 from the centre, unlike the
        // client path.
        ParticleHandler.particleSphere(server, 20, 1, 2, 3, new BlastwaveParticleOptions(4f), 3f);
        assertEquals(20, server.particles.size());
        for (Level.Spawned spawned : server.particles) {
            assertEquals(4f, ((BlastwaveParticleOptions) spawned.options()).getSize());
            assertEquals(0, spawned.count());
            assertEquals(1.5, length(spawned.dx(), spawned.dy(), spawned.dz()), 1e-9);
            assertEquals(0.3, length(spawned.x() - 1, spawned.y() - 2, spawned.z() - 3), 1e-9);
        }

        server.particles.clear();
        ParticleHandler.chainLightning(server, new Vec3(0, 0, 0), new Vec3(2.5, 0, 0));
        // A line of length 2.5 yields 7 particles; the last is f_175830_ at about 6/7 of the way,
        // x ≈ 2.14, within 0.15.
        assertEquals(7, server.particles.size());
        assertEquals(ParticleTypes.f_175830_, server.particles.get(6).options());
        assertEquals(6 * 2.5 / 7, server.particles.get(6).x(), 0.15);
    }

    @Test
    void breakPlayerShieldOnlyStopsAShieldInUse() {
        Player player = new Player(new ServerLevel());
        ItemStack sword = new ItemStack(new Item(new Item.Properties()));
        // An ordinary item in use is left alone, and no ticksLeft entry is made for f_42740_.
        player.useItem = sword;
        new UniCoreUtils().breakPlayerShield(player, 100);
        assertEquals(sword, player.m_21211_());
        assertNull(player.m_36335_().ticksLeft.get(Items.f_42740_));

        player.useItem = new ItemStack(Items.f_42740_);
        // With f_42740_ in use, the use stack ends up empty and ticksLeft for it reads 100, the
        // second argument.
        new UniCoreUtils().breakPlayerShield(player, 100);
        assertTrue(player.m_21211_().m_41619_());
        assertEquals(100, player.m_36335_().ticksLeft.get(Items.f_42740_));
    }
}
