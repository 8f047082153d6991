// Stand-in for NeoForge 21.11.
package net.neoforged.neoforge.common.data;

import java.util.*;
import java.util.concurrent.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.data.*;
import net.minecraft.data.tags.*;
import net.minecraft.tags.*;
import net.minecraft.world.level.block.*;

public abstract class BlockTagsProvider implements DataProvider {
    private final CompletableFuture<HolderLookup.Provider> lookupProvider;
    private final Map<TagKey<Block>, List<Block>> tags = new LinkedHashMap<>();

    /**
     * The output and mod id are ignored here, while the game writes each tag to a file under the
     * pack output.
     */
    public BlockTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, String modId) {
        this.lookupProvider = lookupProvider;
    }

    protected abstract void addTags(HolderLookup.Provider provider);

    protected TagAppender<Block, Block> tag(TagKey<Block> tag) {
        var entries = this.tags.computeIfAbsent(tag, key -> new ArrayList<>());
        return new TagAppender<>() {
            @Override
            public TagAppender<Block, Block> add(Block block) {
                entries.add(block);
                return this;
            }
        };
    }

    @Override
    public void run(Consumer<String> output) {
        this.addTags(this.lookupProvider.join());
        this.tags.forEach((tag, blocks) -> output.accept("tag " + tag.location() + ": " + blocks.stream().map(block -> block.id).toList()));
    }
}
