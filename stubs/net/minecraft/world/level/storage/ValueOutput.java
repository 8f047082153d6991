// Stand-in for Minecraft 1.21.11.
package net.minecraft.world.level.storage;

public interface ValueOutput {
    void putString(String key, String value);
}
