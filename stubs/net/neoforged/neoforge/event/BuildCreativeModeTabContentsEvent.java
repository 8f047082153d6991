// Stand-in for NeoForge 21.11.
package net.neoforged.neoforge.event;

import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.neoforged.bus.api.*;

public class BuildCreativeModeTabContentsEvent extends Event {
    private final ResourceKey<CreativeModeTab> tabKey;
    private final List<ItemStack> parentEntries;

    public BuildCreativeModeTabContentsEvent(ResourceKey<CreativeModeTab> tabKey, List<ItemStack> parentEntries) {
        this.tabKey = tabKey;
        this.parentEntries = parentEntries;
    }

    public ResourceKey<CreativeModeTab> getTabKey() { return this.tabKey; }
    public List<ItemStack> getParentEntries() { return this.parentEntries; }

    /**
     * Visibility is ignored and entries match by item alone, where NeoForge's event keeps
     * visibility and also matches components.
     */
    public void insertAfter(ItemStack existingEntry, ItemStack newEntry, CreativeModeTab.TabVisibility visibility) {
        for (var i = 0; i < this.parentEntries.size(); i++) {
            if (this.parentEntries.get(i).getItem() == existingEntry.getItem()) {
                this.parentEntries.add(i + 1, newEntry);
                return;
            }
        }

        throw new IllegalArgumentException("Itemstack " + existingEntry + " does not exist in tab's list");
    }
}
