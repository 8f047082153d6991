// Stand-in for Minecraft 1.21.11.
package net.minecraft.data.loot;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.flag.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.storage.loot.*;

public abstract class BlockLootSubProvider implements LootTableSubProvider {
    private final Map<Block, LootTable.Builder> tables = new LinkedHashMap<>();

    protected BlockLootSubProvider(Set<Item> explosionResistant, FeatureFlagSet enabledFeatures, HolderLookup.Provider registries) {
    }

    protected abstract void generate();

    protected abstract Iterable<Block> getKnownBlocks();

    @Override
    public void generate(BiConsumer<ResourceKey<LootTable>, LootTable.Builder> output) {
        this.generate();
        // Tables added for blocks outside the known list are ignored in this stub, whereas the
        // game's provider throws for them.
        for (var block : this.getKnownBlocks()) {
            var table = this.tables.get(block);
            if (table == null) throw new IllegalStateException("Missing loottable for " + block.id);
            output.accept(ResourceKey.create(Registries.LOOT_TABLE, block.id.withPath("blocks/" + block.id.path())), table);
        }
    }

    protected void add(Block block, LootTable.Builder builder) { this.tables.put(block, builder); }

    public LootTable.Builder createSlabItemTable(Block block) {
        return new LootTable.Builder("1 " + block.asItem() + ", 2 when type=double");
    }
}
