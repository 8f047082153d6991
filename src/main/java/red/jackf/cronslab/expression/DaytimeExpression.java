/*
 * Fires at four fixed times of the day, each constant holding its tick within a 24000-tick day and
 * a lazy translated name. CompiledExpression.parse looks keywords up in EXPRESSIONS, where several
 * aliases share one constant.
 */
package red.jackf.cronslab.expression;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;

import red.jackf.cronslab.world.CronslabBlockEntity;

public enum DaytimeExpression implements CompiledExpression {
    DAWN(1000, () -> Component.translatable("cronslab.expression.special.dawn")),
    NOON(6000, () -> Component.translatable("cronslab.expression.special.noon")),
    DUSK(13000, () -> Component.translatable("cronslab.expression.special.dusk")),
    MIDNIGHT(18000, () -> Component.translatable("cronslab.expression.special.midnight"));

    /**
     * Keys are lowercase and keep the "@" because parse lowercases the input before looking it up.
     */
    public static final Map<String, DaytimeExpression> EXPRESSIONS = Map.of(
            "@dawn", DAWN,
            "@sunrise", DAWN,
            "@noon", NOON,
            "@midday", NOON,
            "@dusk", DUSK,
            "@sunset", DUSK,
            "@midnight", MIDNIGHT
    );

    /**
     * Tick within the day, 0 to 23999; for example DAWN holds 1000, so it matches at day times
     * 1000, 25000 and 49000.
     */
    private final long dayTime;
    private final Supplier<Component> description;

    DaytimeExpression(long dayTime, Supplier<Component> description) {
        this.dayTime = dayTime;
        this.description = description;
    }

    @Override
    public boolean test(ServerLevel level, CronslabBlockEntity be) {
        // day time keeps counting up across days, so compare the time within the current day
        return level.getDayTime() % 24000L == dayTime;
    }

    @Override
    public Supplier<Component> description() {
        return this.description;
    }
}
