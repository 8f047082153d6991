// Stand-in for Minecraft 1.21.11.
package net.minecraft.client.data.models.blockstates;

import java.util.*;
import net.minecraft.client.data.models.*;
import net.minecraft.world.level.block.*;

public record MultiVariantGenerator(Block block, Map<String, MultiVariant> variants) {
    public static MultiVariantGenerator dispatch(Block block) { return new MultiVariantGenerator(block, Map.of()); }
    public MultiVariantGenerator with(PropertyDispatch dispatch) { return new MultiVariantGenerator(this.block, dispatch.values); }
}
