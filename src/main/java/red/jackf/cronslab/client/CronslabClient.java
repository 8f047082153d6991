/*
 * Client-only entry point, loaded only on the client distribution. Its constructor logs one line
 * and adds two listeners to the mod event bus: client setup and the registration of client payload
 * handlers.
 */
package red.jackf.cronslab.client;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;

import org.slf4j.Logger;

import red.jackf.cronslab.Cronslab;

@Mod(value = Cronslab.MODID, dist = Dist.CLIENT)
public class CronslabClient {
    public static final Logger LOGGER = Cronslab.LOGGER;

    public CronslabClient(IEventBus modEventBus, ModContainer modContainer) {
        LOGGER.info("Client");
        modEventBus.addListener(this::onClientSetup);
        // This registers the handler that opens the editing screen when the server sends the open
        // payload.
        modEventBus.addListener(CronslabClientNetworking::setup);
    }

    private void onClientSetup(FMLClientSetupEvent event) {
    }
}
