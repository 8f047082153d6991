// Stand-in for Minecraft 1.21.11.
package net.minecraft.network.chat;

public interface Component {
    String getString();

    Style getStyle();

    static MutableComponent translatable(String key, Object... args) { return new MutableComponent(key, args); }

    static MutableComponent literal(String text) {
        return new MutableComponent(null, new Object[] {text});
    }

    static MutableComponent empty() { return literal(""); }
}
