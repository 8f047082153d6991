// Stand-in for Minecraft 1.21.11.
package net.minecraft.client.data.models.model;

import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.*;

public class TextureMapping {
    private final Map<String, Identifier> slots = new TreeMap<>();

    public TextureMapping put(TextureSlot slot, Identifier texture) {
        this.slots.put(slot.id(), texture);
        return this;
    }

    public static Identifier getBlockTexture(Block block, String suffix) {
        return block.id.withPath("block/" + block.id.path() + suffix);
    }

    @Override public String toString() { return this.slots.toString(); }
}
