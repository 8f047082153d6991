// Stand-in for Minecraft 1.21.11.
package net.minecraft.client.gui.layouts;

import java.util.*;
import java.util.function.*;
import net.minecraft.client.gui.components.*;

// Nothing is drawn, so nothing is placed.
public abstract class AbstractLayout implements LayoutElement {
    protected final List<LayoutElement> children = new ArrayList<>();

    public void arrangeElements() {}

    @Override
    public void visitWidgets(Consumer<AbstractWidget> consumer) {
        for (var child : this.children) child.visitWidgets(consumer);
    }
}
