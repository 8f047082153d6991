// Stand-in for Minecraft 1.21.11.
package net.minecraft.client.gui.layouts;

public class FrameLayout {
    /**
     * This stub moves nothing, whereas the game places the element inside the rectangle.
     */
    public static void alignInRectangle(LayoutElement element, int x, int y, int width, int height, float deltaX, float deltaY) {
    }
}
