// Stand-in for NeoForge 21.11.
package net.neoforged.neoforge.network;

import net.minecraft.network.protocol.common.custom.*;
import net.minecraft.server.level.*;
import net.neoforged.neoforge.network.registration.*;

public class PacketDistributor {
    // The client's player is the same object as the server's in one process.
    public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload) {
        PayloadRegistrar.deliver(payload, PayloadRegistrar.CLIENT_HANDLERS, player);
    }
}
