// Stand-in for Minecraft 1.21.11.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.*;
import net.minecraft.network.chat.*;

public class MultiLineTextWidget extends AbstractWidget {
    /**
     * This stub keeps width at 0 and height at one line, and centering does nothing, whereas the
     * game's widget sizes itself to its wrapped text.
     */
    public MultiLineTextWidget(Component message, Font font) { super(0, font.lineHeight, message); }
    public MultiLineTextWidget setCentered(boolean centered) { return this; }
}
