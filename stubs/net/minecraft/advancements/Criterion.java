// Stand-in for Minecraft 1.21.11.
package net.minecraft.advancements;

public record Criterion<T>(T trigger) {
}
