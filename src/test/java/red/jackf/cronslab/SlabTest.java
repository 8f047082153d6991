/*
 * Checks the slab in the game harness: registration and creative tab placement, and which ticks it
 * powers on. It also checks that the set packet handler ignores distant players and unloaded
 * positions, and that the expression survives save, load and the update packet. poweredTicks sets
 * the expression through the client-to-server packet and records each game time at which the
 * signal is 15.
 */
package red.jackf.cronslab;

import java.util.*;

import net.minecraft.client.*;
import net.minecraft.core.*;
import net.minecraft.network.protocol.game.*;
import net.minecraft.server.level.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.neoforged.neoforge.client.network.*;

import org.junit.jupiter.api.*;

import red.jackf.cronslab.network.*;
import red.jackf.cronslab.world.*;

import static org.junit.jupiter.api.Assertions.*;
import static red.jackf.cronslab.example.CronslabExample.*;

class SlabTest {
    @Test
    void registersTheSlabAndPutsItAfterTheDaylightDetectorOnly() {
        load();
        assertSame(Cronslab.CRONSLAB_ITEM.get(), Cronslab.CRONSLAB_BLOCK.get().asItem());
        assertNotNull(Cronslab.CRONSLAB_BLOCK_ENTITY.get());
        // The cronslab goes right after the daylight detector, and the building tab gains nothing.
        assertEquals("[1 minecraft:redstone, 1 minecraft:daylight_detector, 1 cronslab:cronslab, 1 minecraft:comparator]",
                buildTab(CreativeModeTabs.REDSTONE_BLOCKS, Items.REDSTONE, Items.DAYLIGHT_DETECTOR, Items.COMPARATOR).toString());
        assertEquals("[1 minecraft:smooth_stone_slab]", buildTab(CreativeModeTabs.BUILDING_BLOCKS, Items.SMOOTH_STONE_SLAB).toString());
    }

    // The game times, from 1 to ticks, at which the slab gives a signal.
    private static List<Long> poweredTicks(String expression, int ticks) {
        load();
        var level = join();
        // Goes through the packet and its server handler, so that handler's checks apply to the
        // player join placed two blocks away.
        ClientPacketDistributor.sendToServer(new ServerboundSetCronslab(SLAB_POS, expression));
        var powered = new ArrayList<Long>();
        for (var i = 0; i < ticks; i++) {
            tick(level);
            if (signal(level) == 15) powered.add(level.getGameTime());
        }
        return powered;
    }

    @Test
    void powersOnTheScheduledTicksOnly() {
        assertEquals(List.of(5L, 10L, 15L, 20L), poweredTicks("*/5 * * *", 22));
        assertEquals(List.of(), poweredTicks("1 2", 30));
        // A reloaded chunk's slab loads right before its first tick, and fires on that tick only.
        var level = join();
        slab(level).acceptExpressionString("@load");
        // The time is set without a tick, and onLoad runs just before the block entities tick.
        level.setGameTime(9);
        slab(level).onLoad();
        level.tickBlockEntities();
        assertEquals(15, signal(level));
        tick(level);
        assertEquals(0, signal(level));
    }

    @Test
    void setHandlerIgnoresPlayersOutOfReachAndUnloadedPositions() {
        load();
        var level = join();
        // At z 9.5 the player is 7 blocks from the slab's centre, so the set is dropped and the
        // expression stays empty.
        Minecraft.getInstance().player = new ServerPlayer(level, 0.5, 64, 9.5);
        ClientPacketDistributor.sendToServer(new ServerboundSetCronslab(SLAB_POS, "* * * *"));
        assertEquals("", slab(level).getExpressionString());

        // Y 330 counts as unloaded here, even though the player stands one block below it.
        var high = new BlockPos(0, 330, 2);
        level.setBlock(high, Cronslab.CRONSLAB_BLOCK.get().defaultBlockState(), Block.UPDATE_ALL);
        Minecraft.getInstance().player = new ServerPlayer(level, 0.5, 329, 0.5);
        ClientPacketDistributor.sendToServer(new ServerboundSetCronslab(high, "* * * *"));
        assertEquals("", level.getBlockEntity(high, Cronslab.CRONSLAB_BLOCK_ENTITY.get()).orElseThrow().getExpressionString());
    }

    @Test
    void expressionSurvivesSaveLoadAndUpdateTag() {
        load();
        var level = join();
        slab(level).acceptExpressionString("@dawn");
        var loaded = new CronslabBlockEntity(SLAB_POS, level.getBlockState(SLAB_POS));
        loaded.loadWithComponents(slab(level).saveWithoutMetadata(REGISTRIES));
        assertEquals("@dawn", loaded.getExpressionString());
        var packet = (ClientboundBlockEntityDataPacket) slab(level).getUpdatePacket();
        // getStringOr falls back to "" when cron_string is missing, so a missing key fails this
        // check.
        assertEquals("@dawn", packet.tag().getStringOr("cron_string", ""));
    }
}
