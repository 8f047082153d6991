/*
 * Registers two play-phase payloads with NeoForge under protocol version "1". The clientbound one
 * gets no handler here. The serverbound one's handler writes a new expression into the block
 * entity at the sent position.
 */
package red.jackf.cronslab.network;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;

import red.jackf.cronslab.Cronslab;

public class CronslabCommonNetworking {
    @SubscribeEvent
    public static void setup(RegisterPayloadHandlersEvent event) {
        var reg = event.registrar("1");

        // clientbound - open screen
        reg.playToClient(ClientboundOpenCronslab.TYPE, ClientboundOpenCronslab.STREAM_CODEC);

        // serverbound - apply changes
        reg.playToServer(
                ServerboundSetCronslab.TYPE,
                ServerboundSetCronslab.STREAM_CODEC,
                (payload, context) -> {
                    var player = context.player();
                    var level = player.level();
                    // The request is silently dropped if that chunk is not loaded or the sender is
                    // out of reach; 1.0 adds one block of slack to the reach check.
                    if (!level.isLoaded(payload.pos()) || !player.canInteractWithBlock(payload.pos(), 1.0)) return;
                    // If the position holds no block entity of this type, nothing happens.
                    level.getBlockEntity(payload.pos(), Cronslab.CRONSLAB_BLOCK_ENTITY.get())
                            .ifPresent(be -> be.acceptExpressionString(payload.expression()));
                }
        );
    }
}
