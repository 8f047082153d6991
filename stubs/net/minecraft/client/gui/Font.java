// Stand-in for Minecraft 1.21.11.
package net.minecraft.client.gui;

public class Font {
    public final int lineHeight = 9;
}
