/*
 * A clientbound payload carrying a single block position; CronslabCommonNetworking registers it
 * for the play phase under TYPE and STREAM_CODEC and attaches no handler of its own there.
 */
package red.jackf.cronslab.network;

import io.netty.buffer.ByteBuf;

import net.minecraft.core.BlockPos;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

import red.jackf.cronslab.Cronslab;

public record ClientboundOpenCronslab(BlockPos target) implements CustomPacketPayload {
    public static final Type<ClientboundOpenCronslab> TYPE = new Type<>(Cronslab.id("open_cronslab"));
    /**
     * The position is the only field, so the composite codec just reuses the vanilla BlockPos
     * codec and the record constructor.
     */
    public static final StreamCodec<ByteBuf, ClientboundOpenCronslab> STREAM_CODEC = StreamCodec.composite(
            BlockPos.STREAM_CODEC, ClientboundOpenCronslab::target,
            ClientboundOpenCronslab::new
    );

    @Override
    public Type<ClientboundOpenCronslab> type() {
        return TYPE;
    }
}
