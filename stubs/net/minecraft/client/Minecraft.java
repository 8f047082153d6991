// Stand-in for Minecraft 1.21.11.
package net.minecraft.client;

import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.world.entity.player.*;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    public final Font font = new Font();
    public Player player;
    public Screen screen;

    public static Minecraft getInstance() { return INSTANCE; }

    // The default window, 854 by 480 at GUI scale 2.
    public void setScreen(Screen screen) {
        // Unlike the game, the screen being replaced is not told it was removed.
        this.screen = screen;
        if (screen != null) screen.init(427, 240);
    }

    public void tick() { if (this.screen != null) this.screen.tick(); }
}
