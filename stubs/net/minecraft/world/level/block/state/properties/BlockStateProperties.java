// Stand-in for Minecraft 1.21.11.
package net.minecraft.world.level.block.state.properties;

import java.util.*;

public class BlockStateProperties {
    public static final Property<Boolean> POWERED = new Property<>("powered", List.of(true, false));
    public static final Property<SlabType> SLAB_TYPE = new Property<>("type", List.of(SlabType.values()));
}
