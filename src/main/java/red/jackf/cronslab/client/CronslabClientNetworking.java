/*
 * Registers how the client handles the open-screen payload. It looks up the block entity at the
 * payload's position and, if one of the cronslab type is there, opens the editing screen for it.
 */
package red.jackf.cronslab.client;

import net.minecraft.client.Minecraft;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.client.network.event.RegisterClientPayloadHandlersEvent;

import red.jackf.cronslab.Cronslab;
import red.jackf.cronslab.network.ClientboundOpenCronslab;

public class CronslabClientNetworking {
    @SubscribeEvent
    public static void setup(RegisterClientPayloadHandlersEvent event) {
        event.register(ClientboundOpenCronslab.TYPE, (payload, context) -> {
            // The typed lookup returns empty when the position holds no block entity, or one of
            // another type, so a mismatched position opens nothing.
            var be = context.player().level().getBlockEntity(payload.target(), Cronslab.CRONSLAB_BLOCK_ENTITY.get());
            if (be.isPresent()) {
                Minecraft.getInstance().setScreen(new CronslabScreen(be.get()));
            }
        });
    }
}
