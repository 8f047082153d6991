// Stand-in for Minecraft 1.21.11.
package net.minecraft.data.loot;

import java.util.*;
import java.util.concurrent.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.data.*;
import net.minecraft.resources.*;
import net.minecraft.util.context.*;
import net.minecraft.world.level.storage.loot.*;

public class LootTableProvider implements DataProvider {
    private final List<SubProviderEntry> subProviders;
    private final CompletableFuture<HolderLookup.Provider> registries;

    /**
     * This stub ignores the required tables and validates nothing, whereas the game checks the
     * tables and reports missing ones.
     */
    public LootTableProvider(PackOutput output, Set<ResourceKey<LootTable>> requiredTables, List<SubProviderEntry> subProviders, CompletableFuture<HolderLookup.Provider> registries) {
        this.subProviders = subProviders;
        this.registries = registries;
    }

    @Override
    public void run(Consumer<String> output) {
        var lookup = this.registries.join();
        for (var entry : this.subProviders) {
            entry.provider().apply(lookup).generate((key, table) -> output.accept("loot " + key.location() + ": " + table));
        }
    }


    public record SubProviderEntry(Function<HolderLookup.Provider, LootTableSubProvider> provider, ContextKeySet paramSet) {
    }
}
