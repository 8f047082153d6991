/*
 * Generates the cronslab's single shaped crafting recipe. Runner is the provider the data event
 * receives. It creates a Recipes bound to the registry lookup and a recipe output, and
 * buildRecipes then writes into that output.
 */
package red.jackf.cronslab.data;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.world.item.Items;

import red.jackf.cronslab.Cronslab;

public class Recipes extends RecipeProvider {
    protected Recipes(HolderLookup.Provider registries, RecipeOutput output) {
        super(registries, output);
    }

    /**
     * The two pattern rows make a 3 by 2 shape that yields one cronslab, unlocked once the player
     * holds a clock.
     */
    @Override
    protected void buildRecipes() {
        // A clock keeps the time and redstone carries the signal, on a base of smooth stone slabs.
        this.shaped(RecipeCategory.REDSTONE, Cronslab.CRONSLAB_ITEM.get())
                .pattern("RCR")
                .pattern("SSS")
                .define('R', Items.REDSTONE)
                .define('C', Items.CLOCK)
                .define('S', Items.SMOOTH_STONE_SLAB)
                .unlockedBy("has_clock", this.has(Items.CLOCK))
                .save(this.output);
    }

    /**
     * Extends the game's runner, which waits for the registry lookup and then calls
     * createRecipeProvider.
     */
    public static class Runner extends RecipeProvider.Runner {
        public Runner(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
            super(output, registries);
        }

        @Override
        protected RecipeProvider createRecipeProvider(HolderLookup.Provider registries, RecipeOutput output) {
            return new Recipes(registries, output);
        }

        @Override
        public String getName() {
            // The data generator lists and tracks its providers by this name, so it must not clash
            // with another provider's name.
            return "Cronslab recipes";
        }
    }
}
