// Stand-in for Minecraft 1.21.11.
package net.minecraft.client.data.models;

import java.util.function.*;
import net.minecraft.data.*;

public class ModelProvider implements DataProvider {
    public ModelProvider(PackOutput output, String modId) {}
    protected void registerModels(BlockModelGenerators blockModels, ItemModelGenerators itemModels) {}

    @Override
    public void run(Consumer<String> output) {
        // Emits text lines instead of JSON files and skips the game's check for blocks missing a
        // block state.
        var blockModels = new BlockModelGenerators(
                generator -> generator.variants().forEach((state, variant) -> output.accept("blockstate " + generator.block().id + " " + state + " -> " + variant.model())),
                (model, description) -> output.accept("model " + model + ": " + description));
        this.registerModels(blockModels, new ItemModelGenerators());
    }
}
