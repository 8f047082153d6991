// Stand-in for Minecraft 1.21.11.
package net.minecraft.world.level.block.state.properties;

import java.util.*;

public class Property<T extends Comparable<T>> {
    private final String name;
    private final List<T> values;

    public Property(String name, List<T> values) {
        this.name = name;
        this.values = values;
    }

    public String getName() { return this.name; }
    public String getName(T value) { return value.toString().toLowerCase(Locale.ROOT); }
    public List<T> getPossibleValues() { return this.values; }
}
