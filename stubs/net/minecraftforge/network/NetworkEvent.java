// Stand-in for Forge (host): what a packet handler is handed on the receiving side.
package net.minecraftforge.network;

import net.minecraft.server.level.ServerPlayer;

public class NetworkEvent {
    public static class Context {
        private final ServerPlayer sender;

        public Context(ServerPlayer sender) {
            this.sender = sender;
        }

        /** The player that sent the packet; null on the client. */
        public ServerPlayer getSender() {
            return sender;
        }

        /** The stand-in runs one thread, the game's main one: the work runs at once. */
        public void enqueueWork(Runnable work) {
            work.run();
        }

        /** Nothing in the stand-in asks afterwards whether a packet was handled. */
        public void setPacketHandled(boolean packetHandled) {
        }
    }
}
