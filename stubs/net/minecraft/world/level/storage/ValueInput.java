// Stand-in for Minecraft 1.21.11.
package net.minecraft.world.level.storage;

public interface ValueInput {
    String getStringOr(String key, String defaultValue);
}
