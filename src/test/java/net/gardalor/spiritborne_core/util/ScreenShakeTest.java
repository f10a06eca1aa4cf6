/*
 * Follows a camera shake from ModNetworking.sendCameraShake on the server to ScreenShake on the
 * client. Client ticks decay the shake there, and each ComputeCameraAngles event shows whether yaw
 * or pitch moved off 90 and 10. ScreenShake keeps static state, so boot installs one client level,
 * player and camera entity for every test, and each test starts with stop(). The cases cover
 * sending only to a server player, expiry after the duration, a zero duration stopping the shake,
 * a weaker shake not replacing a stronger one, and shakes from sounds by distance.
 */
package net.gardalor.spiritborne_core.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.gardalor.spiritborne_core.network.ModNetworking;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.HostLauncher;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The server sends a shake through ModNetworking; the client ticks and computes its camera angles. */
class ScreenShakeTest {
    final ServerPlayer server = new ServerPlayer(new ServerLevel());

    @BeforeAll
    static void boot() throws Exception {
        HostLauncher.boot();
        Minecraft.m_91087_().f_91073_ = new ClientLevel();
        Minecraft.m_91087_().f_91074_ = new LocalPlayer(Minecraft.m_91087_().f_91073_);
        Minecraft.m_91087_().cameraEntity = Minecraft.m_91087_().f_91074_;
    }

    @BeforeEach
    void calm() {
        // The shake state is static and outlives each test, so it is cleared first.
        ScreenShake.stop();
    }

    static ViewportEvent.ComputeCameraAngles frame() {
        ViewportEvent.ComputeCameraAngles event = new ViewportEvent.ComputeCameraAngles(90f, 10f);
        MinecraftForge.EVENT_BUS.post(event);
        return event;
    }

    static boolean moved(ViewportEvent.ComputeCameraAngles event) {
        // Any change from the posted 90 and 10 counts as movement.
        return event.getYaw() != 90f || event.getPitch() != 10f;
    }

    @Test
    void aSentShakeMovesTheCameraUntilItsTicksRunOut() {
        // A plain Player rather than a ServerPlayer sends nothing, so the intensity stays at 0.
        ModNetworking.sendCameraShake(new Player(new ServerLevel()), 20, 3f);
        assertEquals(0f, ScreenShake.getShakeIntensity());
        ModNetworking.sendCameraShake(server, 20, 3f);
        assertEquals(3f, ScreenShake.getShakeIntensity());
        assertTrue(moved(frame()));
        // 30 end-phase ticks outlast the 20-tick duration, after which the camera no longer moves.
        for (int tick = 0; tick < 30; tick++) {
            MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
        }
        assertFalse(moved(frame()));
    }

    @Test
    void aZeroDurationStopsTheShake() {
        ModNetworking.sendCameraShake(server, 20, 3f);
        // A duration of 0 stops the running shake instead of being ignored.
        ModNetworking.sendCameraShake(server, 0, 3f);
        assertFalse(moved(frame()));
    }

    @Test
    void aWeakerShakeDoesNotReplaceAStrongerOne() {
        ModNetworking.sendCameraShake(server, 20, 3f);
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
        ModNetworking.sendCameraShake(server, 40, 1f);
        // Expected: the 3 shake after two 29/30 decay steps, 3 × (29/30)² ≈ 2.803; the weaker 1
        // did not take its place.
        assertEquals(3f * (29f / 30f) * (29f / 30f), ScreenShake.getShakeIntensity(), 1e-5f);
    }

    @Test
    void aListedSoundShakesWithinItsRangeOnly() {
        // f_11887_ does not shake even at distance 1.
        ScreenShake.shakeScreenFromSource(SoundEvents.f_11887_, new Vec3(1, 0, 0), 0f);
        assertEquals(0f, ScreenShake.getShakeIntensity());
        // At distance 40 f_215769_ is out of range.
        ScreenShake.shakeScreenFromSource(SoundEvents.f_215769_, new Vec3(40, 0, 0), 0f);
        assertEquals(0f, ScreenShake.getShakeIntensity());
        // At distance 16 the same sound gives intensity 2.
        ScreenShake.shakeScreenFromSource(SoundEvents.f_215769_, new Vec3(16, 0, 0), 0f);
        assertEquals(2f, ScreenShake.getShakeIntensity(), 1e-5f);
        ScreenShake.stop();
        // f_215781_ at distance 24 with last argument 6 gives 1.5.
        ScreenShake.shakeScreenFromSource(SoundEvents.f_215781_, new Vec3(24, 0, 0), 6f);
        assertEquals(1.5f, ScreenShake.getShakeIntensity(), 1e-5f);
    }
}
