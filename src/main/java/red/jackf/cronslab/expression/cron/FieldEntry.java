/*
 * Stores one inclusive range with a step, built by the cron parser, where Long.MAX_VALUE as the
 * upper bound marks an open-ended range. isActive tests values against it, describe picks a
 * translation key from the range's shape and the FieldType key, and toString prints a compact
 * form.
 */
package red.jackf.cronslab.expression.cron;

import net.minecraft.network.chat.Component;

import red.jackf.cronslab.util.ComponentUtil;

public class FieldEntry {
    private final long fromInclusive;
    private final long toInclusive;
    private final long step;

    private FieldEntry(long fromInclusive, long toInclusive, long step) {
        this.fromInclusive = fromInclusive;
        this.toInclusive = toInclusive;
        this.step = step;
    }

    public static FieldEntry always() {
        return new FieldEntry(0, Long.MAX_VALUE, 1);
    }

    public boolean isWildcard() {
        return this.fromInclusive == 0 && this.toInclusive == Long.MAX_VALUE;
    }

    public boolean isAlways() {
        return this.isWildcard() && this.step == 1;
    }

    /**
     * Open-ended entries come from "*" or from a start with a step, such as "5/3".
     */
    public boolean isCyclic() {
        return this.toInclusive == Long.MAX_VALUE;
    }

    /**
     * For example, "5-10/2" on TICKS yields key "cronslab.expression.betweenStep.ticks" with 5, 10
     * and the ordinal of 2.
     */
    public Component describe(FieldType type) {
        if (this.isWildcard()) {
            if (this.step == 1) {
                return Component.translatable("cronslab.expression.every." + type.key);
            } else {
                return Component.translatable("cronslab.expression.everyStep." + type.key, ComponentUtil.formatOrdinal(this.step));
            }
        } else {
            if (this.step == 1) {
                if (this.fromInclusive == this.toInclusive) {
                    return Component.translatable("cronslab.expression.on." + type.key, this.fromInclusive);
                } else if (this.toInclusive == Long.MAX_VALUE) {
                    return Component.translatable("cronslab.expression.from." + type.key, this.fromInclusive);
                } else {
                    return Component.translatable("cronslab.expression.between." + type.key, this.fromInclusive, this.toInclusive);
                }
            } else {
                if (this.toInclusive == Long.MAX_VALUE) {
                    return Component.translatable("cronslab.expression.fromStep." + type.key, this.fromInclusive, ComponentUtil.formatOrdinal(this.step));
                } else {
                    return Component.translatable("cronslab.expression.betweenStep." + type.key, this.fromInclusive, this.toInclusive, ComponentUtil.formatOrdinal(this.step));
                }
            }
        }
    }

    /**
     * Matches values in range that sit a whole number of steps past the start: from 5 with step 3,
     * the values 5, 8 and 11 match, while 4 and 6 do not.
     */
    public boolean isActive(long value) {
        if (value < this.fromInclusive) return false;
        if (value > this.toInclusive) return false;

        if (step == 1) return true;
        else return (value - fromInclusive) % this.step == 0;
    }

    public static FieldEntry of(long fromInclusive, long toInclusive, long step) {
        return new FieldEntry(fromInclusive, toInclusive, step);
    }

    @Override
    public String toString() {
        var stepStr = "";
        if (this.step > 1) stepStr = "/" + this.step;
        var rangeStr = "" + this.fromInclusive;

        if (this.isWildcard()) {
            rangeStr = "*";
        } else if (this.toInclusive != this.fromInclusive && this.toInclusive != Long.MAX_VALUE) {
            rangeStr += " - " + this.toInclusive;
        }

        return "<" + rangeStr + stepStr + ">";
    }
}
