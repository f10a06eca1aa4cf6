// Stand-in for Minecraft (host): the link between a client and the server; in single-player both ends share it.
package net.minecraft.network;

import net.minecraft.server.level.ServerPlayer;

public class Connection {
    /** The server end: the player this client plays as. */
    public final ServerPlayer player;

    public Connection(ServerPlayer player) {
        this.player = player;
    }
}
