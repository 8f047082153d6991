// Stand-in for Minecraft 1.21.11.
package net.minecraft.client.gui.components;

import java.util.function.*;
import net.minecraft.client.gui.layouts.*;
import net.minecraft.network.chat.*;

public abstract class AbstractWidget implements LayoutElement {
    private final int width;
    private final int height;
    private Component message;

    /**
     * This stub takes only size and message and never lets width or height change, whereas the
     * game's widget also takes a position and can be resized.
     */
    public AbstractWidget(int width, int height, Component message) {
        this.width = width;
        this.height = height;
        this.message = message;
    }

    public int getWidth() { return this.width; }
    public int getHeight() { return this.height; }
    public Component getMessage() { return this.message; }
    public void setMessage(Component message) { this.message = message; }
    @Override public void visitWidgets(Consumer<AbstractWidget> consumer) { consumer.accept(this); }
}
