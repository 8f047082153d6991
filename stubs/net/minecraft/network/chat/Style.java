// Stand-in for Minecraft 1.21.11.
package net.minecraft.network.chat;

import net.minecraft.*;

public record Style(ChatFormatting color) {
    public static final Style EMPTY = new Style(null);

    public Style withColor(ChatFormatting color) { return new Style(color); }
}
