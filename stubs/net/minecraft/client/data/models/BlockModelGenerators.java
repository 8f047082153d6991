// Stand-in for Minecraft 1.21.11.
package net.minecraft.client.data.models;

import java.util.function.*;
import net.minecraft.client.data.models.blockstates.*;
import net.minecraft.resources.*;

public class BlockModelGenerators {
    public final Consumer<MultiVariantGenerator> blockStateOutput;
    /**
     * Receives a text description where the game passes a model instance.
     */
    public final BiConsumer<Identifier, String> modelOutput;

    public BlockModelGenerators(Consumer<MultiVariantGenerator> blockStateOutput, BiConsumer<Identifier, String> modelOutput) {
        this.blockStateOutput = blockStateOutput;
        this.modelOutput = modelOutput;
    }

    public static MultiVariant plainVariant(Identifier model) { return new MultiVariant(model); }
}
