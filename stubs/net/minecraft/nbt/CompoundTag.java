// Stand-in for Minecraft 1.21.11.
package net.minecraft.nbt;

import java.util.*;
import net.minecraft.world.level.storage.*;

// The game wraps the tag in its value input and output.
public class CompoundTag implements ValueInput, ValueOutput {
    private final Map<String, String> strings = new HashMap<>();

    @Override
    public String getStringOr(String key, String defaultValue) { return this.strings.getOrDefault(key, defaultValue); }
    @Override public void putString(String key, String value) { this.strings.put(key, value); }
}
