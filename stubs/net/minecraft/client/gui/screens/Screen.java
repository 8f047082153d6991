// Stand-in for Minecraft 1.21.11.
package net.minecraft.client.gui.screens;

import java.util.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.components.*;
import net.minecraft.network.chat.*;

public abstract class Screen {
    private final Component title;
    private final List<AbstractWidget> children = new ArrayList<>();
    protected int width;
    protected int height;

    protected Screen(Component title) { this.title = title; }
    public Component getTitle() { return this.title; }
    public List<AbstractWidget> children() { return this.children; }

    public final void init(int width, int height) {
        this.width = width;
        this.height = height;
        this.children.clear();
        this.init();
    }

    protected void init() {}

    /**
     * This stub adds the widget only to the children list, whereas the game also adds it to what
     * is drawn and narrated.
     */
    protected <T extends AbstractWidget> T addRenderableWidget(T widget) {
        this.children.add(widget);
        return widget;
    }

    public void tick() {}
    public void onClose() { Minecraft.getInstance().setScreen(null); }
    public boolean isPauseScreen() { return true; }
}
