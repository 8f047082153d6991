/*
 * Each mod is how many of this unit fit in the next one up: 20 ticks, 60 seconds, 20 minutes; days
 * have no upper unit.
 */
package red.jackf.cronslab.expression.cron;

public enum FieldType {
    TICKS("ticks", 20),
    SECONDS("seconds", 60),
    MINUTES("minutes", 20),
    DAYS("days", Long.MAX_VALUE);

    public final String key;
    public final long mod;

    FieldType(String key, long mod) {
        this.key = key;
        this.mod = mod;
    }
}
