/*
 * Sets up the mod's single network channel and the two packet types it carries: screen-shake
 * packets sent from server to players, and inventory-transform packets sent to the server. A
 * connection is accepted only when both sides report protocol version "1". registerPackets must
 * run before any send. It assigns message ids in call order, so both sides need the same
 * registration order.
 */
package net.gardalor.spiritborne_core.network;

import java.util.Optional;

import net.gardalor.spiritborne_core.item.chaosItem.InventoryTransformPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public class ModNetworking {
    private static final String PROTOCOL_VERSION = "1";
    
    public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
            new ResourceLocation("spiritborne_core", "main"),
            () -> PROTOCOL_VERSION,
            PROTOCOL_VERSION::equals,
            PROTOCOL_VERSION::equals
    );

    public static void sendToServer(Object message) {
        CHANNEL.sendToServer(message);
    }

    public static void registerPackets() {
        // Ids start at 0 and follow call order: ScreenShakePacket gets 0 and
        // InventoryTransformPacket gets 1. Inserting a registration in between shifts every later
        // id.
        int id = 0;
        CHANNEL.registerMessage(id++, ScreenShakePacket.class,
                ScreenShakePacket::encode,
                ScreenShakePacket::decode,
                ScreenShakePacket::handle,
                Optional.of(NetworkDirection.PLAY_TO_CLIENT));
        
        CHANNEL.registerMessage(id++, InventoryTransformPacket.class,
                InventoryTransformPacket::encode,
                InventoryTransformPacket::decode,
                InventoryTransformPacket::handle,
                Optional.of(NetworkDirection.PLAY_TO_SERVER));
    }

    /**
     * Any Player that is not a ServerPlayer is skipped without error or message.
     */
    public static void sendToClient(Object message, Player player) {
        if (player instanceof ServerPlayer serverPlayer) {
            CHANNEL.sendTo(message, serverPlayer.f_8906_.f_9742_, NetworkDirection.PLAY_TO_CLIENT);
        }
    }

    /**
     * A durationTicks of zero or less makes the receiver stop any running shake instead of
     * starting one.
     */
    public static void sendCameraShake(Player player, int durationTicks, float intensity) {
        sendToClient(new ScreenShakePacket(durationTicks, intensity), player);
    }
}
