// Stand-in for Minecraft 1.21.11.
package net.minecraft.client.gui.layouts;

import java.util.function.*;
import net.minecraft.client.gui.components.*;

public interface LayoutElement {
    void visitWidgets(Consumer<AbstractWidget> consumer);
}
