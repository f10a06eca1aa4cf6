/*
 * Carries a shake duration and intensity to the client and applies them to ScreenShake there.
 * encode and decode must write and read the int and then the float in the same order, or the
 * fields swap on arrival.
 */
package net.gardalor.spiritborne_core.network;

import java.util.function.Supplier;

import net.gardalor.spiritborne_core.util.ScreenShake;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

public class ScreenShakePacket {
    private final int durationTicks;
    private final float intensity;

    public ScreenShakePacket(int durationTicks, float intensity) {
        this.durationTicks = durationTicks;
        this.intensity = intensity;
    }

    public static void encode(ScreenShakePacket packet, FriendlyByteBuf buf) {
        buf.writeInt(packet.durationTicks);
        buf.writeFloat(packet.intensity);
    }

    public static ScreenShakePacket decode(FriendlyByteBuf buf) {
        return new ScreenShakePacket(buf.readInt(), buf.readFloat());
    }

    /**
     * The ScreenShake call is queued with enqueueWork rather than run inline, and the packet is
     * marked handled right away. A duration of 0 or below calls stop and ignores the intensity.
     */
    public static void handle(ScreenShakePacket packet, Supplier<NetworkEvent.Context> context) {
        context.get().enqueueWork(() -> {
            if (packet.durationTicks <= 0) {
                ScreenShake.stop();
            } else {
                ScreenShake.setShake(packet.durationTicks, packet.intensity);
            }
        });
        context.get().setPacketHandled(true);
    }
}
