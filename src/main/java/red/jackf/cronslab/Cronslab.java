package red.jackf.cronslab;

import com.mojang.logging.LogUtils;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.server.ServerStartingEvent;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

import org.slf4j.Logger;

import red.jackf.cronslab.data.CronslabDatagen;
import red.jackf.cronslab.network.CronslabCommonNetworking;
import red.jackf.cronslab.world.CronslabBlock;
import red.jackf.cronslab.world.CronslabBlockEntity;

/**
 * Mod entry point. NeoForge constructs it with the mod event bus, and the static registers below
 * are filled before that bus fires its registry events.
 */
@Mod("cronslab")
public class Cronslab {
    public static final String MODID = "cronslab";
    public static final Logger LOGGER = LogUtils.getLogger();

    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks(MODID);
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, MODID);
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(MODID);

    /**
     * Metal sound, hardness and blast resistance both 2. It drops only with the correct tool,
     * which the pickaxe tag in CronslabBlockTags provides.
     */
    public static final DeferredBlock<CronslabBlock> CRONSLAB_BLOCK = BLOCKS.registerBlock("cronslab", prop -> new CronslabBlock(prop
            .sound(SoundType.METAL)
            .strength(2f, 2f)
            .requiresCorrectToolForDrops()));
    /**
     * The lambda delays CRONSLAB_BLOCK.get() until the block entity registry is filled, because
     * the block holder cannot be resolved at class load. The type is valid only on this one block.
     */
    public static final Supplier<BlockEntityType<CronslabBlockEntity>> CRONSLAB_BLOCK_ENTITY = BLOCK_ENTITIES.register("cronslab",
            () -> new BlockEntityType<>(CronslabBlockEntity::new, false, CRONSLAB_BLOCK.get()));
    /**
     * The item shares the "cronslab" path with the block, so it places that block.
     */
    public static final DeferredItem<BlockItem> CRONSLAB_ITEM = ITEMS.registerSimpleBlockItem("cronslab", CRONSLAB_BLOCK);

    public Cronslab(IEventBus modEventBus, ModContainer modContainer) {
        // Register common setup
        modEventBus.addListener(this::commonSetup);

        // Register data gen
        modEventBus.addListener(CronslabDatagen::onGatherData);

        // Register networking
        modEventBus.register(CronslabCommonNetworking.class);

        // Register registers
        BLOCKS.register(modEventBus);
        // Each DeferredRegister has to be attached to the mod bus, or none of its entries are ever
        // registered.
        BLOCK_ENTITIES.register(modEventBus);
        ITEMS.register(modEventBus);

        // Register ourselves for server and other game events we are interested in.
        // Note that this is necessary if and only if we want *this* class (Cronslab) to respond directly to events.
        // Do not add this line if there are no @SubscribeEvent-annotated functions in this class, like onServerStarting() below.
        NeoForge.EVENT_BUS.register(this);

        // Register the item to a creative tab
        modEventBus.addListener(this::addCreative);
    }

    /**
     * For example, id("foo") gives cronslab:foo.
     */
    public static Identifier id(String path) {
        return Identifier.fromNamespaceAndPath(Cronslab.MODID, path);
    }

    private void commonSetup(FMLCommonSetupEvent event) {
    }

    // Add the cronslab item to the redstone tab, after the daylight detector
    private void addCreative(BuildCreativeModeTabContentsEvent event) {
        // The event fires once per tab, so only the redstone tab is touched.
        if (event.getTabKey() == CreativeModeTabs.REDSTONE_BLOCKS) {
            event.insertAfter(Items.DAYLIGHT_DETECTOR.getDefaultInstance(), CRONSLAB_ITEM.toStack(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
        }
    }

    // You can use SubscribeEvent and let the Event Bus discover methods to call
    @SubscribeEvent
    public void onServerStarting(ServerStartingEvent event) {
    }
}
