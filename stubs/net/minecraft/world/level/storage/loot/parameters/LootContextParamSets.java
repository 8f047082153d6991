// Stand-in for Minecraft 1.21.11.
package net.minecraft.world.level.storage.loot.parameters;

import net.minecraft.util.context.*;

public class LootContextParamSets {
    /**
     * Empty here, while the game's block set names the loot parameters it requires.
     */
    public static final ContextKeySet BLOCK = new ContextKeySet();
}
