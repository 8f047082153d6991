/*
 * A client-to-server payload asking for the expression stored at a block position to be replaced.
 * The handler registered in CronslabCommonNetworking checks reach before passing the string to the
 * block entity.
 */
package red.jackf.cronslab.network;

import io.netty.buffer.ByteBuf;

import net.minecraft.core.BlockPos;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

import red.jackf.cronslab.Cronslab;

public record ServerboundSetCronslab(BlockPos pos, String expression) implements CustomPacketPayload {
    public static final Type<ServerboundSetCronslab> TYPE = new Type<>(Cronslab.id("serverbound_set_cronslab"));
    public static final StreamCodec<ByteBuf, ServerboundSetCronslab> STREAM_CODEC = StreamCodec.composite(
            BlockPos.STREAM_CODEC, ServerboundSetCronslab::pos,
            ByteBufCodecs.stringUtf8(40), ServerboundSetCronslab::expression,
            ServerboundSetCronslab::new
    );

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
