// Stand-in for Minecraft 1.21.11.
package net.minecraft.client.data.models.model;

/**
 * Slots have no parent to fall back on, unlike the game's.
 */
public record TextureSlot(String id) {
    public static final TextureSlot END = new TextureSlot("end");
    public static final TextureSlot SIDE = new TextureSlot("side");
    public static final TextureSlot TOP = new TextureSlot("top");
    public static final TextureSlot BOTTOM = new TextureSlot("bottom");
}
