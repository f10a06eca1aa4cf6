/*
 * Holds one screen shake as static state for the client. shakeScreenFromSource finds the played
 * sound in a fixed table, scales strength by distance and passes it to setShake. setShake replaces
 * the current shake only when none is running or the new one is stronger. tick counts the
 * remaining ticks down, and getShakeIntensity fades the strength by the fraction of time left.
 */
package net.gardalor.spiritborne_core.util;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class ScreenShake {

    /**
     * Set together with remainingDuration, so it is positive whenever getShakeIntensity reaches
     * the division.
     */
    private static int totalDuration = 0;
    private static int remainingDuration = 0;
    private static float intensity = 0.0F;
    /**
     * Captured once when the class first loads.
     */
    private static final Minecraft minecraft = Minecraft.m_91087_();

    /**
     * A sound missing from this table never produces a shake, whatever modifier is passed.
     */
    private static final List<ShakeEvent> shakeEvents = new ArrayList<>();

    static {
        // add sound events with their corresponding shake properties
        shakeEvents.add(new ShakeEvent(SoundEvents.f_215769_, 32f, 50));
        shakeEvents.add(new ShakeEvent(SoundEvents.f_215771_, 64f, 25));
        // maxDistance is compared with the computed distance to the listener, and duration counts
        // tick calls before setShake adds its 10-tick padding.
        shakeEvents.add(new ShakeEvent(SoundEvents.f_215781_, 128f, 110));
        shakeEvents.add(new ShakeEvent(SoundEvents.f_215780_, 128f, 25));
        shakeEvents.add(new ShakeEvent(SoundEvents.f_12363_, 32f, 25));
        shakeEvents.add(new ShakeEvent(SoundEvents.f_11890_, 64f, 25));
        shakeEvents.add(new ShakeEvent(SoundEvents.f_12089_, 32f, 20));
        shakeEvents.add(new ShakeEvent(SoundEvents.f_11913_, 16f, 20));
    }

    /**
     * Intensity is cleared one call after the countdown reaches zero, and getShakeIntensity
     * already returns 0 from that point on.
     */
    public static void tick() {
        if (remainingDuration > 0) {
            remainingDuration--;
        } else {
            intensity = 0.0F;
        }
    }

    public static float getShakeIntensity() {
        if (remainingDuration <= 0 || intensity <= 0.0F) {
            return 0.0F;
        }

        // Progress runs from 1 toward 0, so with totalDuration 60 and remainingDuration 30 the
        // result is intensity times Mth.m_14207_(0.5).
        float progress = (float) remainingDuration / totalDuration;
        return intensity * Mth.m_14207_(progress);
    }

    public static void setShake(int durationTicks, float magnitude) {

        // For example, setShake(50, 2) runs for 60 ticks.
        durationTicks += 10;

        // A weaker or equal shake arriving during a running one is dropped rather than merged. A
        // stronger one restarts the timer.
        if (remainingDuration <= 0 || magnitude > intensity) {
            totalDuration = durationTicks;
            remainingDuration = durationTicks;
            intensity = magnitude;
        }
    }

    public static void setShake(int durationTicks, float maxDistance, float distance, float modifier) {
        // Linear falloff: with maxDistance 32, distance 8 and modifier 4, magnitude = 0.75 * 4 =
        // 3. At exactly maxDistance the magnitude is 0, which still starts a zero-strength timer
        // if nothing is running.
        if (distance <= maxDistance) {
            float falloff = (maxDistance - distance) / maxDistance;
            setShake(durationTicks, falloff * modifier);
        }
    }

    public static void shakeScreenFromSource(SoundEvent soundEvent, Vec3 source, float modifier) {
        // Get player (entity) position
        Entity player = minecraft.m_91288_();
        // Returns with no shake if there is no camera entity, if m_5833_ is true, or if
        // m_9236_().m_5776_() is false. Distance is the square root of m_20238_ for the source.
        if (player == null || player.m_5833_() || !player.m_9236_().m_5776_()) return;

        // Calculate distance to the sound source
        float distance = (float) Math.sqrt(player.m_20238_(source));

        // Find matching sound event for intensity and duration
        for (ShakeEvent event : shakeEvents) {
            // Only the first matching table row is used.
            if (event.sound.equals(soundEvent)) {
                // A zero modifier uses the table's range and duration with a fixed strength of 4.
                if (modifier == 0.0f) {
                    // Simple mode - use predefined values
                    setShake(event.duration, event.maxDistance, distance, 4f);
                } else {
                    // Complex mode - scale range and intensity based on modifier
                    float adjustedMaxDistance = 16f * (modifier / 3f);
                    // This mode ignores the table's range and duration. A modifier of 6 gives a
                    // 32-block range, 25 ticks and a peak of 6, while a negative modifier gives a
                    // negative range that no distance can meet.
                    setShake(15, adjustedMaxDistance, distance, modifier);
                }
                break;
            }
        }
    }

    /**
     * Clears the shake at once, without the fade.
     */
    public static void stop() {
        remainingDuration = 0;
        intensity = 0.0F;
    }

    /**
     * One immutable row of the lookup table.
     */
    @SuppressWarnings("ClassCanBeRecord")
    private static class ShakeEvent {
        final SoundEvent sound;
        final float maxDistance;
        final int duration;

        ShakeEvent(SoundEvent sound, float maxDistance, int duration) {
            this.sound = sound;
            this.maxDistance = maxDistance;
            this.duration = duration;
        }
    }
}
