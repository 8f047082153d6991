// Stand-in for Minecraft 1.21.11.
package net.minecraft.util.context;

public class ContextKeySet {
}
