/*
 * A slab block that carries a cronslab block entity and acts as a redstone source. The entity
 * ticks only on the server and writes POWERED into the block state. getSignal reads only that
 * state, so neighbours and clients never need the entity. Using the slab with an empty hand makes
 * the server send the player a packet that opens the editing screen on their client.
 */
package red.jackf.cronslab.world;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.neoforge.network.PacketDistributor;

import org.jetbrains.annotations.Nullable;

import red.jackf.cronslab.Cronslab;
import red.jackf.cronslab.network.ClientboundOpenCronslab;

/**
 * The entity decides POWERED on the server, and the slab turns that into a full signal.
 */
public class CronslabBlock extends SlabBlock implements EntityBlock {
    /**
     * Vanilla's shared POWERED property, so it shows as powered=true or powered=false in block
     * state files, next to the slab's type and waterlogged.
     */
    public static final Property<Boolean> POWERED = BlockStateProperties.POWERED;

    public CronslabBlock(Properties properties) {
        super(properties);
        // defaultBlockState() here is the state SlabBlock's constructor set up (bottom half, not
        // waterlogged), so this only adds POWERED as false.
        this.registerDefaultState(this.defaultBlockState().setValue(POWERED, false));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        // The super call adds the slab's type and waterlogged properties; leaving it out would
        // drop them from every state.
        super.createBlockStateDefinition(builder);
        builder.add(POWERED);
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new CronslabBlockEntity(pos, state);
    }

    // Only the server evaluates the expression; clients see the result through the block state.
    @Override
    @SuppressWarnings("unchecked")
    public <T extends BlockEntity> @Nullable BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        // The type check is what makes the unchecked cast below hold.
        if (!(level instanceof ServerLevel) || type != Cronslab.CRONSLAB_BLOCK_ENTITY.get()) return null;
        // The method reference is typed for CronslabBlockEntity and then widened to the caller's
        // T. This is valid only because type was just checked to be the cronslab type.
        return (BlockEntityTicker<T>) (BlockEntityTicker<CronslabBlockEntity>) CronslabBlockEntity::tick;
    }

    @Override
    protected boolean isSignalSource(BlockState state) {
        // A source whether powered or not, so nearby redstone wire connects to it even while the
        // signal is 0.
        return true;
    }

    @Override
    protected int getSignal(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
        // The same strength for every side and slab half. Strong power is not overridden, so the
        // default of 0 stays and only weak power is given.
        return state.getValue(POWERED) ? 15 : 0;
    }

    // The screen is client-side, so the server asks the player's client to open it.
    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult) {
        // Called on the client too, where nothing is sent; both sides return SUCCESS, so the use
        // counts as handled.
        if (player instanceof ServerPlayer serverPlayer) {
            PacketDistributor.sendToPlayer(serverPlayer, new ClientboundOpenCronslab(pos));
        }
        return InteractionResult.SUCCESS;
    }
}
