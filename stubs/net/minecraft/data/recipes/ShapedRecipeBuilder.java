// Stand-in for Minecraft 1.21.11.
package net.minecraft.data.recipes;

import java.util.*;
import net.minecraft.advancements.*;
import net.minecraft.world.item.*;

public class ShapedRecipeBuilder {
    private final RecipeCategory category;
    private final Item result;
    private final List<String> rows = new ArrayList<>();
    private final Map<Character, Item> key = new LinkedHashMap<>();
    private final Map<String, Object> criteria = new LinkedHashMap<>();

    public ShapedRecipeBuilder(RecipeCategory category, Item result) {
        this.category = category;
        this.result = result;
    }

    public ShapedRecipeBuilder pattern(String row) {
        this.rows.add(row);
        return this;
    }

    public ShapedRecipeBuilder define(Character symbol, Item item) {
        // A repeated symbol overwrites the earlier one in this stub, whereas the game's builder
        // throws.
        this.key.put(symbol, item);
        return this;
    }

    public ShapedRecipeBuilder unlockedBy(String name, Criterion<?> criterion) {
        this.criteria.put(name, criterion.trigger());
        return this;
    }

    /**
     * This stub runs no checks, whereas the game's builder throws when no unlock criterion is set
     * or the pattern and keys do not match.
     */
    public void save(RecipeOutput output) {
        output.accept("recipe " + this.result + ": " + this.category.name().toLowerCase(Locale.ROOT) + ", pattern " + this.rows
                + ", keys " + this.key + ", result 1 " + this.result + ", unlocked by " + this.criteria);
    }
}
