package red.jackf.cronslab.world;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

import red.jackf.cronslab.Cronslab;
import red.jackf.cronslab.expression.CompiledExpression;

public class CronslabBlockEntity extends BlockEntity {
    // compiled form of cronString. If cronString is invalid, null.
    private CompiledExpression compiled = null;

    // the cron string as saved to NBT.
    private String cronString = "";

    // the game tick this block entity was loaded at, or -404 if it had no level.
    private long loadTick;

    public CronslabBlockEntity(BlockPos pos, BlockState blockState) {
        super(Cronslab.CRONSLAB_BLOCK_ENTITY.get(), pos, blockState);
    }

    @Override
    public void onLoad() {
        super.onLoad();
        if (this.hasLevel()) {
            this.loadTick = level.getGameTime();
        } else {
            this.loadTick = -404L;
        }
    }

    public long getLoadTick() {
        return loadTick;
    }

    @Override
    protected void loadAdditional(ValueInput input) {
        super.loadAdditional(input);
        // Going through acceptExpressionString also recompiles the stored string. A missing tag
        // reads as an empty string.
        this.acceptExpressionString(input.getStringOr("cron_string", ""));
    }

    @Override
    protected void saveAdditional(ValueOutput output) {
        super.saveAdditional(output);
        output.putString("cron_string", this.cronString);
    }

    @Override
    public CompoundTag getUpdateTag(HolderLookup.Provider registries) {
        // Sends the full saved data, so clients receive cron_string with chunk and update packets.
        return this.saveWithoutMetadata(registries);
    }

    @Override
    public Packet<ClientGamePacketListener> getUpdatePacket() {
        return ClientboundBlockEntityDataPacket.create(this);
    }

    // update from external source
    public void acceptExpressionString(String expression) {
        // An unchanged string returns early, skipping setChanged, the client resync and the
        // recompile.
        if (expression.equals(cronString)) return;

        this.cronString = expression;
        this.setChanged();

        // Without a level, such as while loading from disk, no client sync is attempted.
        if (level != null) {
            // sync to clients if needed
            level.sendBlockUpdated(this.worldPosition, this.getBlockState(), this.getBlockState(), Block.UPDATE_CLIENTS);
        }
        tryCompile();
    }

    public String getExpressionString() {
        return this.cronString;
    }

    // recompile expression if valid
    private void tryCompile() {
        // Only a successful parse is kept. An invalid string sets compiled to null, so the block
        // stops powering.
        this.compiled = CompiledExpression.parse(this.cronString).left().orElse(null);
    }

    // tick method to change power state if needed
    public static void tick(Level level, BlockPos pos, BlockState state, CronslabBlockEntity be) {
        boolean shouldActivate;
        if (be.compiled == null) {
            shouldActivate = false;
        } else {
            shouldActivate = be.compiled.test((ServerLevel) level, be);
        }
        // The state is written only when power changes, not every tick. UPDATE_ALL notifies both
        // neighbours and clients.
        if (shouldActivate != state.getValue(CronslabBlock.POWERED)) {
            level.setBlock(pos, state.setValue(CronslabBlock.POWERED, shouldActivate), Block.UPDATE_ALL);
        }
    }

}
