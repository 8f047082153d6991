// Stand-in for Minecraft 1.21.11.
package net.minecraft.core;

public interface Registry<T> {
}
