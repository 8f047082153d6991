// Stand-in for Minecraft 1.21.11.
package net.minecraft.client.gui.layouts;

public interface LayoutSettings {
    static LayoutSettings defaults() {
        return new LayoutSettings() {};
    }

    /**
     * These settings record nothing in this stub, whereas the game's settings store the alignment
     * and padding.
     */
    default LayoutSettings alignHorizontallyCenter() { return this; }
    default LayoutSettings paddingBottom(int padding) { return this; }
}
