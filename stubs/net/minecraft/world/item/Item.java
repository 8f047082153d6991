// Stand-in for Minecraft 1.21.11.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.*;

public class Item {
    public static final Map<Block, Item> BY_BLOCK = new HashMap<>();

    // The game looks this up in its registry.
    public final Identifier id;

    public Item(Item.Properties properties) { this.id = properties.id.location(); }
    public ItemStack getDefaultInstance() { return new ItemStack(this); }
    @Override public String toString() { return this.id.toString(); }

    public static class Properties {
        private ResourceKey<Item> id;

        public Properties setId(ResourceKey<Item> id) {
            this.id = id;
            return this;
        }
    }
}
