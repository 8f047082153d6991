package red.jackf.cronslab.data;

import java.util.Set;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.loot.BlockLootSubProvider;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredHolder;

import red.jackf.cronslab.Cronslab;

public class BlockLoot extends BlockLootSubProvider {
    public BlockLoot(HolderLookup.Provider registries) {
        super(Set.of(), FeatureFlags.DEFAULT_FLAGS, registries);
    }

    @Override
    protected void generate() {
        // Dropped as a slab, so breaking a double cronslab gives back both halves.
        this.add(Cronslab.CRONSLAB_BLOCK.get(), this.createSlabItemTable(Cronslab.CRONSLAB_BLOCK.get()));
    }

    @Override
    protected Iterable<Block> getKnownBlocks() {
        // Only the mod's own blocks need tables from this provider.
        return Cronslab.BLOCKS.getEntries().stream().<Block>map(DeferredHolder::get).toList();
    }
}
