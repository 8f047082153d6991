/*
 * Boots the mod once and gives the tests and main a shared set of steps: build a creative tab,
 * place a slab in a new level, use it, tick, read its signal, find screen widgets and run the data
 * generators. load() posts the registration, setup and payload events, and the other helpers read
 * what those events registered. So join, slab and use expect load() to have run already, which
 * main ensures by calling buildTab first. The one shared Minecraft instance carries the state
 * between steps: join replaces its player, use opens its screen and tick ticks that screen. After
 * the data branch, main types args[0], presses Done, ticks args[1] times printing each signal
 * change, then saves and reloads the block entity.
 */
package red.jackf.cronslab.example;

import java.nio.file.*;
import java.util.*;
import java.util.concurrent.*;

import net.minecraft.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.components.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.data.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.*;
import net.neoforged.fml.event.lifecycle.*;
import net.neoforged.neoforge.client.network.event.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.data.event.*;
import net.neoforged.neoforge.event.*;
import net.neoforged.neoforge.event.server.*;
import net.neoforged.neoforge.network.event.*;
import net.neoforged.neoforge.registries.*;

import red.jackf.cronslab.*;
import red.jackf.cronslab.client.*;
import red.jackf.cronslab.world.*;

/**
 * Does NeoForge's and the game's part around the mod, through the stand-in in stubs/. Arguments:
 * an expression and a number of ticks, or "data" to run the data generators.
 */
public final class CronslabExample {
    /**
     * An anonymous provider with no overrides, used wherever saving, loading or data generation
     * asks for a registry lookup.
     */
    public static final HolderLookup.Provider REGISTRIES = new HolderLookup.Provider() {};
    /**
     * Two blocks along z from the player that join() puts at (0.5, 64, 0.5); SlabTest moves that
     * player to z 9.5 to be out of reach.
     */
    public static final BlockPos SLAB_POS = new BlockPos(0, 64, 2);

    /**
     * Null until the first load(); after that, the bus every helper posts to.
     */
    private static IEventBus modBus;

    // The registries fill once per run, as in the game.
    public static synchronized IEventBus load() {
        if (modBus != null) return modBus;
        modBus = BusBuilder.builder().build();
        var container = new ModContainer();
        // Both constructors run before any post, so their listeners are on the bus when the events
        // below arrive.
        new Cronslab(modBus, container);
        new CronslabClient(modBus, container);
        // Registration is posted before the setup and payload events, so setup code can use the
        // registered holders.
        modBus.post(new RegisterEvent(Registries.BLOCK));
        modBus.post(new RegisterEvent(Registries.BLOCK_ENTITY_TYPE));
        modBus.post(new RegisterEvent(Registries.ITEM));
        modBus.post(new FMLCommonSetupEvent());
        modBus.post(new FMLClientSetupEvent());
        modBus.post(new RegisterPayloadHandlersEvent());
        modBus.post(new RegisterClientPayloadHandlersEvent());
        // Server lifecycle events go to NeoForge's game bus, not the mod bus.
        NeoForge.EVENT_BUS.post(new ServerStartingEvent());
        return modBus;
    }

    /**
     * Starts the list with one default stack per given item and lets the mod insert into it
     * through the event. SlabTest checks that in the redstone tab the cronslab lands right after
     * the daylight detector.
     */
    public static List<ItemStack> buildTab(ResourceKey<CreativeModeTab> tab, Item... vanillaEntries) {
        var entries = new ArrayList<ItemStack>();
        for (var item : vanillaEntries) entries.add(item.getDefaultInstance());
        load().post(new BuildCreativeModeTabContentsEvent(tab, entries));
        return entries;
    }

    // A new level with a cronslab two blocks from the player, whom the client plays.
    public static ServerLevel join() {
        var level = new ServerLevel();
        // Replaces the client's player on every call, so a player a test moved elsewhere is reset
        // here.
        Minecraft.getInstance().player = new ServerPlayer(level, 0.5, 64, 0.5);
        // Placed in its default state, so the slab starts unpowered, and its entity starts with an
        // empty expression, which SlabTest reads as "".
        level.setBlock(SLAB_POS, Cronslab.CRONSLAB_BLOCK.get().defaultBlockState(), Block.UPDATE_ALL);
        return level;
    }

    public static CronslabBlockEntity slab(Level level) {
        // Throws if SLAB_POS holds no cronslab entity, for example after the block was removed.
        return level.getBlockEntity(SLAB_POS, Cronslab.CRONSLAB_BLOCK_ENTITY.get()).orElseThrow();
    }

    // The client's player uses the slab with an empty hand, on the server.
    public static void use(Level level) {
        var player = Minecraft.getInstance().player;
        // Goes straight to the block state, with no reach or interaction checks. On the server the
        // block sends the open packet to this player, and the screen then opens on the shared
        // Minecraft instance.
        level.getBlockState(SLAB_POS).useWithoutItem(level, player, new BlockHitResult(SLAB_POS));
    }

    // A game tick: time moves on, the block entities tick, then the client.
    public static void tick(Level level) {
        level.setGameTime(level.getGameTime() + 1);
        // Day time moves in step with game time here; ExpressionTest sets the two apart to test
        // the days field.
        level.setDayTime(level.getDayTime() + 1);
        // Block entities tick before the client, so the screen's tick sees what this tick changed;
        // for example, a removed slab closes the screen, as ScreenTest checks.
        level.tickBlockEntities();
        Minecraft.getInstance().tick();
    }

    // Read as a neighbour reads it.
    public static int signal(Level level) {
        // Reads CronslabBlock.getSignal, which gives 15 when POWERED and 0 otherwise, whatever
        // side is asked.
        return level.getBlockState(SLAB_POS).getSignal(level, SLAB_POS, Direction.UP);
    }

    /**
     * Returns the first child of the open screen with the given type. It throws if none matches,
     * and throws a NullPointerException if no screen is open.
     */
    public static <T extends AbstractWidget> T widget(Class<T> type) {
        return Minecraft.getInstance().screen.children().stream().filter(type::isInstance).map(type::cast).findFirst().orElseThrow();
    }

    public static Button button(Component message) {
        // Matches the message by identity (==), so callers must pass the exact constant the screen
        // used, such as CommonComponents.GUI_DONE; an equal but separate component is not found.
        return (Button) Minecraft.getInstance().screen.children().stream().filter(w -> w.getMessage() == message).findFirst().orElseThrow();
    }

    // The characters the edit box draws in red.
    public static String redSpan(EditBox box) {
        var red = new StringBuilder();
        // Walks the box's formatted text from offset 0 and keeps every code point styled red;
        // returning true keeps the walk going. For "1 2 x *" the result is "x".
        box.applyFormat(box.getValue(), 0).accept((position, style, codePoint) -> {
            if (style.color() == ChatFormatting.RED) red.appendCodePoint(codePoint);
            return true;
        });
        return red.toString();
    }

    public static List<String> runData() {
        // Client data event whose output goes under "generated", with the empty registries already
        // completed so providers need not wait.
        var event = new GatherDataEvent.Client(new PackOutput(Path.of("generated")), CompletableFuture.completedFuture(REGISTRIES));
        load().post(event);
        var generated = new ArrayList<String>();
        // Each provider writes text lines into the list instead of files; DataTest matches on
        // those lines.
        for (var provider : event.getProviders()) provider.run(generated::add);
        return generated;
    }

    public static void main(String[] args) {
        // args[0] is read first, so main needs at least one argument; without "data" it also needs
        // args[1] as the tick count.
        if (args[0].equals("data")) {
            runData().forEach(System.out::println);
            return;
        }
        System.out.println("redstone tab: " + buildTab(CreativeModeTabs.REDSTONE_BLOCKS, Items.REDSTONE, Items.DAYLIGHT_DETECTOR, Items.COMPARATOR));
        var level = join();
        use(level);
        System.out.println("screen: " + Minecraft.getInstance().screen.getTitle().getString());
        var box = widget(EditBox.class);
        // Typing goes through the box as a user's would, so the info widget below reflects the new
        // text.
        box.insertText(args[0]);
        var info = widget(MultiLineTextWidget.class).getMessage();
        System.out.println("info: " + info.getString());
        // A red info message means a parse error, and the red characters in the box show where it
        // is.
        if (info.getStyle().color() == ChatFormatting.RED) System.out.println("red span: " + redSpan(box));
        // Done sends the text to the slab and closes the screen, as ScreenTest checks.
        button(CommonComponents.GUI_DONE).onPress();

        // Starts at 0, matching the unpowered default, so only changes get printed.
        var signal = 0;
        var ticks = Integer.parseInt(args[1]);
        for (var i = 0; i < ticks; i++) {
            tick(level);
            if (signal(level) != signal) {
                signal = signal(level);
                System.out.println("game time " + level.getGameTime() + ", day time " + level.getDayTime() + ": signal " + signal);
            }
        }

        // A fresh entity filled from the saved tag shows the expression survives a save and load.
        var loaded = new CronslabBlockEntity(SLAB_POS, level.getBlockState(SLAB_POS));
        loaded.loadWithComponents(slab(level).saveWithoutMetadata(REGISTRIES));
        System.out.println("saved and loaded: " + loaded.getExpressionString());
    }
}
