// Stand-in for Minecraft 1.21.11.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public abstract class Level implements BlockGetter {
    private final Map<BlockPos, BlockState> states = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
    private long gameTime;
    private long dayTime;

    public long getGameTime() { return this.gameTime; }
    public void setGameTime(long gameTime) { this.gameTime = gameTime; }
    public long getDayTime() { return this.dayTime; }
    public void setDayTime(long dayTime) { this.dayTime = dayTime; }
    public long getDayCount() { return this.dayTime / 24000L; }
    /**
     * Only the height from -64 up to 320 counts as loaded here, where Minecraft checks whether the
     * chunk is loaded.
     */
    public boolean isLoaded(BlockPos pos) { return pos.y() >= -64 && pos.y() < 320; }
    /**
     * An unset position gives null here, where Minecraft gives an air state.
     */
    @Override public BlockState getBlockState(BlockPos pos) { return this.states.get(pos); }

    // A block entity stays while its block does.
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        // Flags are ignored, no neighbors are updated and the call returns true every time, where
        // Minecraft returns false when nothing changes.
        var old = this.states.put(pos, state);
        if (old != null && old.getBlock() == state.getBlock() && this.blockEntities.containsKey(pos)) {
            this.blockEntities.get(pos).setBlockState(state);
        } else {
            this.removeBlockEntity(pos);
            if (state.getBlock() instanceof EntityBlock entityBlock) {
                var blockEntity = entityBlock.newBlockEntity(pos, state);
                if (blockEntity != null) {
                    blockEntity.setLevel(this);
                    this.blockEntities.put(pos, blockEntity);
                    blockEntity.onLoad();
                }
            }
        }

        return true;
    }

    public boolean removeBlock(BlockPos pos, boolean isMoving) {
        this.removeBlockEntity(pos);
        return this.states.remove(pos) != null;
    }

    private void removeBlockEntity(BlockPos pos) {
        var blockEntity = this.blockEntities.remove(pos);
        if (blockEntity != null) blockEntity.setRemoved();
    }

    public <T extends BlockEntity> Optional<T> getBlockEntity(BlockPos pos, BlockEntityType<T> type) {
        var blockEntity = this.blockEntities.get(pos);
        return blockEntity != null && blockEntity.getType() == type ? Optional.of((T) blockEntity) : Optional.empty();
    }

    // Clients share this level, so there is nothing to send.
    public void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags) {}

    public void tickBlockEntities() {
        for (var blockEntity : this.blockEntities.values()) this.tickBlockEntity(blockEntity.getType(), blockEntity);
    }

    private <T extends BlockEntity> void tickBlockEntity(BlockEntityType<T> type, BlockEntity blockEntity) {
        var state = blockEntity.getBlockState();
        var ticker = state.getTicker(this, type);
        if (ticker != null) ticker.tick(this, blockEntity.getBlockPos(), state, (T) blockEntity);
    }
}
