// Stand-in for Minecraft 1.21.11.
package net.minecraft.server.level;

import net.minecraft.world.entity.player.*;

public class ServerPlayer extends Player {
    /**
     * The game's constructor takes a server, a level, a profile and client settings instead.
     */
    public ServerPlayer(ServerLevel level, double x, double y, double z) { super(level, x, y, z); }
}
