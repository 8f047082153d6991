// Stand-in for Minecraft 1.21.11.
package net.minecraft.client.gui.layouts;

import java.util.function.*;

public class LinearLayout extends AbstractLayout {
    public static LinearLayout vertical() { return new LinearLayout(); }
    public LinearLayout spacing(int spacing) { return this; }

    /**
     * The settings are built and then dropped in this stub, whereas the game applies them to the
     * child it lays out.
     */
    public <T extends LayoutElement> T addChild(T child, Consumer<LayoutSettings> settings) {
        settings.accept(LayoutSettings.defaults());
        this.children.add(child);
        return child;
    }
}
