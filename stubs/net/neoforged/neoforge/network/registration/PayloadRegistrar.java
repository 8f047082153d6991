// Stand-in for NeoForge 21.11.
package net.neoforged.neoforge.network.registration;

import io.netty.buffer.*;
import java.util.*;
import net.minecraft.network.codec.*;
import net.minecraft.network.protocol.common.custom.*;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload.Type;
import net.minecraft.world.entity.player.*;
import net.neoforged.neoforge.network.handling.*;

public class PayloadRegistrar {
    // One process plays both sides, so both sides' registrations are kept here.
    private static final Map<Type<?>, StreamCodec<?, ?>> CODECS = new HashMap<>();
    public static final Map<Type<?>, IPayloadHandler<?>> SERVER_HANDLERS = new HashMap<>();
    public static final Map<Type<?>, IPayloadHandler<?>> CLIENT_HANDLERS = new HashMap<>();

    /**
     * The version is ignored here, where NeoForge uses it to check that both sides match.
     */
    public PayloadRegistrar(String version) {}

    public <T extends CustomPacketPayload> PayloadRegistrar playToClient(Type<T> type, StreamCodec<? super ByteBuf, T> codec) {
        CODECS.put(type, codec);
        return this;
    }

    public <T extends CustomPacketPayload> PayloadRegistrar playToServer(Type<T> type, StreamCodec<? super ByteBuf, T> codec, IPayloadHandler<T> handler) {
        CODECS.put(type, codec);
        SERVER_HANDLERS.put(type, handler);
        return this;
    }

    // The payload crosses as bytes through its own codec.
    public static <T extends CustomPacketPayload> void deliver(T payload, Map<Type<?>, IPayloadHandler<?>> handlers, Player player) {
        var codec = (StreamCodec<ByteBuf, T>) CODECS.get(payload.type());
        var handler = (IPayloadHandler<T>) handlers.get(payload.type());
        if (codec == null || handler == null) throw new IllegalStateException("No handler for payload " + payload.type().id());
        var buffer = Unpooled.buffer();
        codec.encode(buffer, payload);
        handler.handle(codec.decode(buffer), () -> player);
    }
}
