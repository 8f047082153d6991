// Stand-in for Minecraft 1.21.11.
package net.minecraft.data.recipes;

public enum RecipeCategory {
    REDSTONE
}
