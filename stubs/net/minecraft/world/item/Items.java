// Stand-in for Minecraft 1.21.11.
package net.minecraft.world.item;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public class Items {
    public static final Item REDSTONE = register("redstone");
    public static final Item DAYLIGHT_DETECTOR = register("daylight_detector");
    public static final Item COMPARATOR = register("comparator");
    public static final Item CLOCK = register("clock");
    public static final Item SMOOTH_STONE_SLAB = register("smooth_stone_slab");

    private static Item register(String name) {
        // Builds each item without adding it to any registry, unlike Minecraft, whose Items
        // registers every entry.
        return new Item(new Item.Properties().setId(ResourceKey.create(Registries.ITEM, Identifier.withDefaultNamespace(name))));
    }
}
