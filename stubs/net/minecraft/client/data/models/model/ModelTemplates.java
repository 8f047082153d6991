// Stand-in for Minecraft 1.21.11.
package net.minecraft.client.data.models.model;

import net.minecraft.resources.*;

public class ModelTemplates {
    /**
     * These templates list no required slots, unlike the game's.
     */
    public static final ModelTemplate CUBE_COLUMN = create("cube_column", "");
    public static final ModelTemplate SLAB_BOTTOM = create("slab", "");
    public static final ModelTemplate SLAB_TOP = create("slab_top", "_top");

    private static ModelTemplate create(String parent, String suffix) {
        return new ModelTemplate(Identifier.withDefaultNamespace("block/" + parent), suffix);
    }
}
