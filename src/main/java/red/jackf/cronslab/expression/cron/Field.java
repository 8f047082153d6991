/*
 * Groups one cron field's comma-separated FieldEntry values under a FieldType. A value matches
 * when any entry matches, and the description joins each entry's text. Both flags are computed
 * once here and read by CompiledCronExpression's time widening.
 */
package red.jackf.cronslab.expression.cron;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;

import red.jackf.cronslab.util.ComponentUtil;

public final class Field {
    private final FieldType type;
    private final List<FieldEntry> entries;
    private final boolean isCyclic;
    private final boolean hasWild;

    public Field(FieldType type, List<FieldEntry> entries) {
        this.type = type;
        this.entries = entries;
        // A field is cyclic only if every entry is open-ended, and wild if any entry spans 0 to
        // Long.MAX_VALUE.
        this.isCyclic = this.entries.stream().allMatch(FieldEntry::isCyclic);
        this.hasWild = this.entries.stream().anyMatch(FieldEntry::isWildcard);
    }

    public Component describe() {
        List<Component> line = new ArrayList<>();
        for (var f : this.entries) line.add(f.describe(this.type));
        return ComponentUtil.entriesToList(line);
    }


    /**
     * False only when every entry is a plain "*", meaning the field can't reject anything.
     */
    public boolean relevant() {
        return !this.entries.stream().allMatch(FieldEntry::isAlways);
    }

    public boolean isActive(long value) {
        return this.entries.stream().anyMatch(e -> e.isActive(value));
    }

    public boolean isCyclic() {
        return isCyclic;
    }

    public boolean hasWild() {
        return hasWild;
    }
}
