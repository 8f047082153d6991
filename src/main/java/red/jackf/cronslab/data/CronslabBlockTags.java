/*
 * Block-tag data provider for the mod's namespace. It adds the cronslab block to the
 * pickaxe-mineable tag, so that pickaxes count as the correct tool for a block that requires one
 * for drops.
 */
package red.jackf.cronslab.data;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.tags.BlockTags;
import net.neoforged.neoforge.common.data.BlockTagsProvider;

import red.jackf.cronslab.Cronslab;

public class CronslabBlockTags extends BlockTagsProvider {
    public CronslabBlockTags(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider) {
        super(output, lookupProvider, Cronslab.MODID);
    }

    @Override
    protected void addTags(HolderLookup.Provider provider) {
        tag(BlockTags.MINEABLE_WITH_PICKAXE).add(Cronslab.CRONSLAB_BLOCK.get());
    }
}
