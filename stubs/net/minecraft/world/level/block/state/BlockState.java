// Stand-in for Minecraft 1.21.11.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.phys.*;

public class BlockState {
    private final Block owner;
    private final Map<Property<?>, Comparable<?>> values;

    public BlockState(Block owner, Map<Property<?>, Comparable<?>> values) {
        this.owner = owner;
        this.values = values;
    }

    public Block getBlock() { return this.owner; }

    public <T extends Comparable<T>> T getValue(Property<T> property) {
        // A property the state lacks gives null here, where Minecraft throws.
        return (T) this.values.get(property);
    }

    public <T extends Comparable<T>, V extends T> BlockState setValue(Property<T> property, V value) {
        if (!this.values.containsKey(property)) throw new IllegalArgumentException("Cannot set property " + property.getName() + " of " + this.owner.id);
        // Each call makes a new state and takes any value, where Minecraft reuses cached states
        // and rejects values the property does not allow.
        var values = new LinkedHashMap<>(this.values);
        values.put(property, value);
        return new BlockState(this.owner, values);
    }

    public int getSignal(BlockGetter level, BlockPos pos, Direction direction) {
        return this.owner.getSignal(this, level, pos, direction);
    }

    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockEntityType<T> type) {
        return this.owner instanceof EntityBlock entityBlock ? entityBlock.getTicker(level, this, type) : null;
    }

    public InteractionResult useWithoutItem(Level level, Player player, BlockHitResult hitResult) {
        return this.owner.useWithoutItem(this, level, hitResult.getBlockPos(), player, hitResult);
    }
}
