package net.gardalor.spiritborne_core.event;

import net.gardalor.spiritborne_core.util.ScreenShake;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "spiritborne_core", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class CameraShakeHandler {

    @SubscribeEvent
    public static void onCameraSetup(ViewportEvent.ComputeCameraAngles event) {
        // Wall-clock time drives the shake, so its speed does not depend on frame rate.
        float intensity = ScreenShake.getShakeIntensity() * 0.5f; // Scale down shake

        // Only apply shake if there is any
        if (intensity > 0.0f) {
            // The current time drives the shake oscillation
            long time = System.currentTimeMillis();

            // Shake the camera view angles with independent oscillations
            float yaw = (float) (Math.sin(time / 30.0) * intensity); // Independent Yaw shake
            // Period is about 377 ms, against yaw's 188 ms, so the two axes drift apart.
            float pitch = (float) (Math.cos(time / 60.0) * intensity); // Independent Pitch shake

            // Apply the yaw and pitch deviations to the camera
            event.setYaw(event.getYaw() + yaw);
            // Pitch is scaled by √2, so its peak is about 1.41 × intensity against yaw's 1 ×
            // intensity.
            event.setPitch((float) (event.getPitch() + pitch * Math.sqrt(2)));
        }
    }

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        // Decays once per tick, at END only.
        if (event.phase == TickEvent.Phase.END) {
            Minecraft mc = Minecraft.m_91087_();
            // Shake only decays while both fields are set, so it holds its value while they are
            // null.
            if (mc.f_91074_ != null && mc.f_91073_ != null) {
                ScreenShake.tick(); // Reduce shake intensity
            }
        }
    }
}
