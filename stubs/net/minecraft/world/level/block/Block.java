// Stand-in for Minecraft 1.21.11.
package net.minecraft.world.level.block;

import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

public class Block extends BlockBehaviour {
    public static final int UPDATE_CLIENTS = 2;
    public static final int UPDATE_ALL = 3;

    // The game looks this up in its registry.
    public final Identifier id;
    private BlockState defaultBlockState;

    public Block(BlockBehaviour.Properties properties) {
        this.id = properties.id.location();
        var builder = new StateDefinition.Builder<Block, BlockState>();
        this.createBlockStateDefinition(builder);
        var values = new LinkedHashMap<Property<?>, Comparable<?>>();
        for (var property : builder.properties) values.put(property, property.getPossibleValues().getFirst());
        this.defaultBlockState = new BlockState(this, values);
    }

    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {}
    protected final void registerDefaultState(BlockState state) { this.defaultBlockState = state; }
    public final BlockState defaultBlockState() { return this.defaultBlockState; }
    /**
     * A block with no item gives null here, where Minecraft gives air.
     */
    public Item asItem() { return Item.BY_BLOCK.get(this); }
}
