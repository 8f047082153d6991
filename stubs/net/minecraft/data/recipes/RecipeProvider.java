// Stand-in for Minecraft 1.21.11.
package net.minecraft.data.recipes;

import java.util.concurrent.*;
import java.util.function.*;
import net.minecraft.advancements.*;
import net.minecraft.core.*;
import net.minecraft.data.*;
import net.minecraft.world.item.*;

public abstract class RecipeProvider {
    protected final HolderLookup.Provider registries;
    protected final RecipeOutput output;

    protected RecipeProvider(HolderLookup.Provider registries, RecipeOutput output) {
        this.registries = registries;
        this.output = output;
    }

    protected abstract void buildRecipes();

    protected ShapedRecipeBuilder shaped(RecipeCategory category, Item result) {
        return new ShapedRecipeBuilder(category, result);
    }

    protected Criterion<Item> has(Item item) { return new Criterion<>(item); }

    public abstract static class Runner implements DataProvider {
        private final CompletableFuture<HolderLookup.Provider> registries;

        /**
         * The pack output is ignored in this stub, while the game's runner writes each recipe as a
         * file under it.
         */
        protected Runner(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
            this.registries = registries;
        }

        protected abstract RecipeProvider createRecipeProvider(HolderLookup.Provider registries, RecipeOutput output);

        @Override
        public void run(Consumer<String> output) {
            this.createRecipeProvider(this.registries.join(), output::accept).buildRecipes();
        }
    }
}
