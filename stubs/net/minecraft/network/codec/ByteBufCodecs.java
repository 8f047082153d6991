// Stand-in for Minecraft 1.21.11.
package net.minecraft.network.codec;

import io.netty.buffer.*;
import java.nio.charset.*;

public interface ByteBufCodecs {
    static StreamCodec<ByteBuf, String> stringUtf8(int maxLength) {
        return StreamCodec.of((buffer, value) -> {
            var bytes = checkLength(value, maxLength).getBytes(StandardCharsets.UTF_8);
            // The length is written as a four-byte int in this stub, whereas the game writes a
            // VarInt.
            buffer.writeInt(bytes.length).writeBytes(bytes);
        }, buffer -> checkLength(buffer.readCharSequence(buffer.readInt(), StandardCharsets.UTF_8).toString(), maxLength));
    }

    private static String checkLength(String value, int maxLength) {
        if (value.length() > maxLength) throw new IllegalArgumentException("String too big (was " + value.length() + " characters, max " + maxLength + ")");
        return value;
    }
}
