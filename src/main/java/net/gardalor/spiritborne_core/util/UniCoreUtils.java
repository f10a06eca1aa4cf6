/*
 * Collects small gameplay helpers: sounds with a random lower pitch, a shield cooldown, a particle
 * outline of an inflated bounding box for debugging, logging, chat messages, percent-chance rolls
 * and checks for related mods. Most helpers are static. breakPlayerShield and DebugDrawAABBInflate
 * need an instance. One Random serves both the sound and chance helpers.
 */
package net.gardalor.spiritborne_core.util;

import com.mojang.logging.LogUtils;

import java.util.Random;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.fml.ModList;

import org.slf4j.Logger;

public class UniCoreUtils {

    /**
     * Unseeded and shared by playEntitySoundEvent and simulateChanceRoll.
     */
    private static final Random random = new Random();

    public static void playEntitySoundEvent(Entity entity, SoundEvent sound, float volume, float pitchVariance) {
        // Because nextFloat is in [0,1), pitch lies in (1 - pitchVariance, 1]. With a variance of
        // 0.2 it falls between 0.8 and 1.0, so pitch is only ever lowered.
        float pitch = 1.0f - (random.nextFloat() * pitchVariance);
        entity.m_5496_(sound, volume, pitch);
    }

    public void breakPlayerShield(Player player, Integer durationTick) {

        // Only acts when the stack from m_21211_ holds Items.f_42740_. In that case it sets a
        // cooldown of durationTick on that item and calls m_5810_. A null durationTick throws
        // NullPointerException when unboxed.
        ItemStack shield = player.m_21211_();

        if (shield.m_41720_() == Items.f_42740_) {
            player.m_36335_().m_41524_(Items.f_42740_, durationTick);
            player.m_5810_();
        }

    }

    public void DebugDrawAABBInflate(LivingEntity mob, float horizontal, float vertical) {

        // The horizontal value is passed for x and z and the vertical value for y.
        AABB aabb = mob.m_20191_().m_82377_(horizontal, vertical, horizontal);

        double minX = aabb.f_82288_;
        double minY = aabb.f_82289_;
        double minZ = aabb.f_82290_;
        double maxX = aabb.f_82291_;
        double maxY = aabb.f_82292_;
        double maxZ = aabb.f_82293_;

        // Particles are only spawned on a ServerLevel, so a call on the client draws nothing.
        if (mob.m_9236_() instanceof ServerLevel serverLevel) {

            // Draw the corners of the AABB using particles
            for (double x : new double[]{minX, maxX}) {
                for (double y : new double[]{minY, maxY}) {
                    for (double z : new double[]{minZ, maxZ}) {
                        serverLevel.m_8767_(ParticleTypes.f_123744_, x, y, z, 1, 0, 0, 0, 0);
                    }
                }
            }
            // Draw lines along the AABB edges
            for (double t = 0; t <= 1; t += 0.1) { // small increments for smoother lines
                // Horizontal edges
                serverLevel.m_8767_(ParticleTypes.f_123744_, minX + (maxX - minX) * t, minY, minZ, 1, 0, 0, 0, 0);
                serverLevel.m_8767_(ParticleTypes.f_123744_, minX + (maxX - minX) * t, minY, maxZ, 1, 0, 0, 0, 0);
                serverLevel.m_8767_(ParticleTypes.f_123744_, minX + (maxX - minX) * t, maxY, minZ, 1, 0, 0, 0, 0);
                serverLevel.m_8767_(ParticleTypes.f_123744_, minX + (maxX - minX) * t, maxY, maxZ, 1, 0, 0, 0, 0);

                // Vertical edges
                serverLevel.m_8767_(ParticleTypes.f_123744_, minX, minY + (maxY - minY) * t, minZ, 1, 0, 0, 0, 0);
                serverLevel.m_8767_(ParticleTypes.f_123744_, maxX, minY + (maxY - minY) * t, minZ, 1, 0, 0, 0, 0);
                serverLevel.m_8767_(ParticleTypes.f_123744_, minX, minY + (maxY - minY) * t, maxZ, 1, 0, 0, 0, 0);
                serverLevel.m_8767_(ParticleTypes.f_123744_, maxX, minY + (maxY - minY) * t, maxZ, 1, 0, 0, 0, 0);

                // Depth edges
                serverLevel.m_8767_(ParticleTypes.f_123744_, minX, minY, minZ + (maxZ - minZ) * t, 1, 0, 0, 0, 0);
                serverLevel.m_8767_(ParticleTypes.f_123744_, maxX, minY, minZ + (maxZ - minZ) * t, 1, 0, 0, 0, 0);
                serverLevel.m_8767_(ParticleTypes.f_123744_, minX, maxY, minZ + (maxZ - minZ) * t, 1, 0, 0, 0, 0);
                serverLevel.m_8767_(ParticleTypes.f_123744_, maxX, maxY, minZ + (maxZ - minZ) * t, 1, 0, 0, 0, 0);
            }
        }
    }

    /**
     * Declared after the methods above, but it is static, so it is ready before any call.
     */
    private static final Logger LOGGER = LogUtils.getLogger();

    /**
     * Logs at info level through the class logger.
     */
    public static void LOGGER_INFO(String text) {
        LOGGER.info(text);
    }

    /**
     * Wraps the text as a literal Component via m_237113_ and passes it to the player's m_213846_.
     */
    public static void SEND_CLIENT_MESSAGE(Player player, String text) {
        player.m_213846_(Component.m_237113_(text));
    }

    /**
     * Chance is a percentage: 25 is true when the roll lands in [0,25), about one call in four.
     * Zero or below is never true.
     */
    public static boolean simulateChanceRoll(float chance) {
        float randomRoll = random.nextFloat() * 100.0f;
        return randomRoll < chance;
    }

    /**
     * Each check asks ModList for one mod id on every call, with no caching.
     */
    public static boolean isRiftbound() {
        return ModList.get().isLoaded("riftbound");
    }

    public static boolean isSpiritborne() {
        return ModList.get().isLoaded("spiritborne");
    }

    public static boolean isRiftboundRPG() {
        return ModList.get().isLoaded("riftbound_rpg");
    }

    public static boolean isAscendants() {
        return ModList.get().isLoaded("ascendants");
    }

}
