// Stand-in for Forge (host): a channel that writes each packet to bytes and reads it back on the other side.
package net.minecraftforge.network.simple;

import io.netty.buffer.Unpooled;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;
import net.minecraft.client.Minecraft;
import net.minecraft.network.Connection;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;

/**
 * sendTo writes the packet into an in-memory buffer, then decodes and handles it at once in the
 * same JVM and thread, where Forge sends it over the connection to the other side. The handler's
 * context holds the connection's player only for PLAY_TO_SERVER, and null otherwise.
 */
public class SimpleChannel {
    public record Message<M>(int id, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
                             BiConsumer<M, Supplier<NetworkEvent.Context>> handler, Optional<NetworkDirection> direction) {
    }

    public final ResourceLocation name;
    public final Map<Integer, Message<?>> messages = new LinkedHashMap<>();

    public SimpleChannel(ResourceLocation name) {
        this.name = name;
    }

    public <M> void registerMessage(int id, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
                                    BiConsumer<M, Supplier<NetworkEvent.Context>> handler, Optional<NetworkDirection> direction) {
        if (messages.putIfAbsent(id, new Message<>(id, type, encoder, decoder, handler, direction)) != null) {
            throw new IllegalStateException("Packet id " + id + " is taken on " + name);
        }
    }

    /** From the client, over its connection, to the server player at the other end. */
    public void sendToServer(Object message) {
        sendTo(message, Minecraft.m_91087_().connection, NetworkDirection.PLAY_TO_SERVER);
    }

    @SuppressWarnings("unchecked")
    public <M> void sendTo(M message, Connection connection, NetworkDirection direction) {
        Message<M> sent = (Message<M>) messages.values().stream().filter(m -> m.type == message.getClass()).findFirst()
                .orElseThrow(() -> new IllegalArgumentException("Unregistered packet " + message.getClass() + " on " + name));
        if (sent.direction.isPresent() && sent.direction.get() != direction) {
            throw new IllegalStateException(message.getClass().getSimpleName() + " may not be sent " + direction);
        }
        FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
        buf.writeInt(sent.id);
        sent.encoder.accept(message, buf);
        receive(messages.get(buf.readInt()), buf, new NetworkEvent.Context(direction == NetworkDirection.PLAY_TO_SERVER ? connection.player : null));
    }

    private static <M> void receive(Message<M> received, FriendlyByteBuf buf, NetworkEvent.Context context) {
        M message = received.decoder.apply(buf);
        if (buf.readableBytes() > 0) throw new IllegalStateException(received.type.getSimpleName() + " left " + buf.readableBytes() + " bytes unread");
        received.handler.accept(message, () -> context);
    }
}
