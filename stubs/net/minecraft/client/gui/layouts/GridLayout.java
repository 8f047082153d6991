// Stand-in for Minecraft 1.21.11.
package net.minecraft.client.gui.layouts;

public class GridLayout extends AbstractLayout {
    public GridLayout spacing(int spacing) { return this; }
    /**
     * This stub ignores the column count and the spacing, whereas the game's grid places children
     * in rows of that many columns.
     */
    public RowHelper createRowHelper(int columns) { return new RowHelper(); }

    public class RowHelper {
        public <T extends LayoutElement> T addChild(T child) {
            GridLayout.this.children.add(child);
            return child;
        }
    }
}
