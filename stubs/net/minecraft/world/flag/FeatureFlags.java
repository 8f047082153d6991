// Stand-in for Minecraft 1.21.11.
package net.minecraft.world.flag;

public class FeatureFlags {
    /**
     * Empty here, unlike the game's default set, which holds the vanilla flag.
     */
    public static final FeatureFlagSet DEFAULT_FLAGS = new FeatureFlagSet();
}
