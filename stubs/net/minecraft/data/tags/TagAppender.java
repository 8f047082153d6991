// Stand-in for Minecraft 1.21.11.
package net.minecraft.data.tags;

public interface TagAppender<E, T> {
    TagAppender<E, T> add(E element);
}
