/*
 * Runs on the data-gathering event and registers four generators: models, a loot table provider
 * using the block loot sub-provider, recipes, and block tags.
 */
package red.jackf.cronslab.data;

import java.util.List;
import java.util.Set;

import net.minecraft.data.loot.LootTableProvider;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.neoforged.neoforge.data.event.GatherDataEvent;

public class CronslabDatagen {
    public static void onGatherData(GatherDataEvent.Client event) {
        event.createProvider(Models::new);
        // The empty set names no loot tables that must exist. The tables come from BlockLoot
        // alone, built with the block context parameter set.
        event.createProvider((output, lookup) -> new LootTableProvider(output, Set.of(),
                List.of(new LootTableProvider.SubProviderEntry(BlockLoot::new, LootContextParamSets.BLOCK)), lookup));
        event.createProvider(Recipes.Runner::new);
        event.createProvider(CronslabBlockTags::new);
    }
}
