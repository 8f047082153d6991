// Stand-in for Minecraft 1.21.11.
package net.minecraft.client.data.models.model;

import java.util.function.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.*;

public class ModelTemplate {
    private final Identifier model;
    private final String suffix;

    public ModelTemplate(Identifier model, String suffix) {
        this.model = model;
        this.suffix = suffix;
    }

    public Identifier create(Block block, TextureMapping textures, BiConsumer<Identifier, String> output) {
        return this.createWithSuffix(block, "", textures, output);
    }

    // The given suffix comes before the template's own.
    public Identifier createWithSuffix(Block block, String suffix, TextureMapping textures, BiConsumer<Identifier, String> output) {
        var location = TextureMapping.getBlockTexture(block, suffix + this.suffix);
        // Records text without checking texture slots, where the game's template fails when a
        // required slot has no texture.
        output.accept(location, "template " + this.model + ", textures " + textures);
        return location;
    }
}
