// Stand-in for Minecraft 1.21.11.
package net.minecraft.world.level.storage.loot;

public class LootTable {
    public static class Builder {
        private final String drops;

        /**
         * Keeps only a text of its drops, where Minecraft's builder collects loot pools.
         */
        public Builder(String drops) { this.drops = drops; }
        @Override public String toString() { return "drops " + this.drops; }
    }
}
