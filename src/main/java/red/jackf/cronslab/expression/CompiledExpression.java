/*
 * Turns schedule text into a CompiledExpression whose test is checked against a level and block
 * entity, with description giving a lazy readable summary. Input is stripped and lowercased only
 * to match "@" keywords: "@load" and the daytime names return fixed instances, a few aliases are
 * rewritten to cron text, and anything else goes to the cron parser. Failures come back on the
 * right of the Either as an ExpressionError.
 */
package red.jackf.cronslab.expression;

import com.mojang.datafixers.util.Either;

import java.util.Locale;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;

import red.jackf.cronslab.expression.cron.CompiledCronExpression;
import red.jackf.cronslab.world.CronslabBlockEntity;

public interface CompiledExpression {
    public static final Map<String, String> BASIC_SUBSTITUTIONS = Map.of(
            "@daily", "0 0 0 *",
            "@minutely", "0 0 * *",
            "@hourly", "0 0 */60 *"
    );

    boolean test(ServerLevel level, CronslabBlockEntity be);

    Supplier<Component> description();

    static Either<CompiledExpression, ExpressionError> parse(String expression) {
        var formatted = expression.strip().toLowerCase(Locale.ROOT);
        if (formatted.startsWith("@")) {
            if (formatted.equals("@load")) return Either.left(ChunkloadExpression.INSTANCE);
            if (DaytimeExpression.EXPRESSIONS.containsKey(formatted)) return Either.left(DaytimeExpression.EXPRESSIONS.get(formatted));
            else if (BASIC_SUBSTITUTIONS.containsKey(formatted)) expression = BASIC_SUBSTITUTIONS.get(formatted);
            else return Either.right(new ExpressionError(0, expression.length(), () -> Component.translatable("cronslab.gui.error.unknownSpecial", formatted)));
        }

        return CompiledCronExpression.parse(expression);
    }
}
