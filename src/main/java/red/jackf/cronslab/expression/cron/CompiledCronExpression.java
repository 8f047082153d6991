/*
 * Parses four space-separated fields (ticks, seconds, minutes, days) into Field objects and tests
 * them against world time. parse turns each word into a list of FieldEntry ranges and reports the
 * first bad token as an ExpressionError whose span indexes the raw input. test reduces the time to
 * each unit using the FieldType moduli and stops at the first field that fails. description
 * renders the fields needed to read the schedule correctly.
 */
package red.jackf.cronslab.expression.cron;

import com.mojang.datafixers.util.Either;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.function.Supplier;
import java.util.regex.Pattern;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;

import red.jackf.cronslab.expression.CompiledExpression;
import red.jackf.cronslab.expression.ExpressionError;
import red.jackf.cronslab.util.ComponentUtil;
import red.jackf.cronslab.world.CronslabBlockEntity;

import static red.jackf.cronslab.expression.cron.FieldType.DAYS;
import static red.jackf.cronslab.expression.cron.FieldType.MINUTES;
import static red.jackf.cronslab.expression.cron.FieldType.SECONDS;
import static red.jackf.cronslab.expression.cron.FieldType.TICKS;

/**
 * Cron implementation of CompiledExpression
 */
public class CompiledCronExpression implements CompiledExpression {
    private static final Pattern PART_PATTERN = Pattern.compile(
            "^" +
            "((?<start>\\d+)(-(?<end>\\d+))?" +
            "|(?<wild>\\*))" +
            "(/(?<step>\\d+))?" +
            "$"
    );

    private final Field ticks;
    private final Field seconds;
    private final Field minutes;
    private final Field days;

    private CompiledCronExpression(Field ticks, Field seconds, Field minutes, Field days) {
        this.ticks = ticks;
        this.seconds = seconds;
        this.minutes = minutes;
        this.days = days;
    }

    @Override
    public boolean test(ServerLevel level, CronslabBlockEntity be) {
        // When the days field restricts anything, the day-cycle time is used so the smaller units
        // line up with the day count; otherwise the plain game tick counter is used.
        var time = days.relevant() ? level.getDayTime() : level.getGameTime();
        var ticksCyclic = ticks.isCyclic();
        var secondsWild = seconds.hasWild();
        var secondsCyclic = seconds.isCyclic();
        var minutesWild = minutes.hasWild();
        var minutesCyclic = minutes.isCyclic();
        var daysWild = days.hasWild();

        // widen the modulus when the higher fields are wildcards, so cyclic steps carry across their boundaries
        var tickMod = TICKS.mod;
        if (ticksCyclic && secondsWild) {
            tickMod = TICKS.mod * SECONDS.mod;
            if (minutesWild) {
                tickMod *= MINUTES.mod;
                if (daysWild) {
                    tickMod = DAYS.mod;
                }
            }
        }

        var tickTime = time % tickMod;
        if (!ticks.isActive(tickTime)) return false;

        var secondMod = SECONDS.mod;
        if (secondsCyclic && minutesWild) {
            secondMod *= MINUTES.mod;
            if (daysWild) {
                secondMod = DAYS.mod;
            }
        }

        var secondTime = (time / TICKS.mod) % secondMod;
        if (!seconds.isActive(secondTime)) return false;

        // Minutes widen only when days are wild; dividing by 1200 turns ticks into whole minutes.
        var minuteMod = minutesCyclic && daysWild ? DAYS.mod : MINUTES.mod;
        var minuteTime = (time / (TICKS.mod * SECONDS.mod)) % minuteMod;
        if (!minutes.isActive(minuteTime)) return false;

        // Days are matched against the level's day count rather than a remainder, since DAYS has
        // no upper unit.
        if (days.relevant()) {
            return days.isActive(level.getDayCount());
        } else {
            return true;
        }
    }

    @Override
    public Supplier<Component> description() {
        return () -> {
            List<Component> lines = new ArrayList<>();

            boolean showTicks = this.ticks.relevant();
            boolean showSeconds = this.seconds.relevant();
            boolean showMinutes = this.minutes.relevant();
            boolean showDays = this.days.relevant();

            // Adds context so the text isn't misleading. The highest relevant field is followed by
            // the next field up when it is not cyclic or that next field isn't wild; for example
            // "0 5 * *" also lists minutes. A cyclic field whose next field is wild looks further
            // up instead and shows the first non-wild field, if any.
            if (!showDays) {
                if (showMinutes) {
                    if (!this.minutes.isCyclic() || !this.days.hasWild()) showDays = true;
                } else if (showSeconds) {
                    if (!this.seconds.isCyclic() || !this.minutes.hasWild()) {
                        showMinutes = true;
                    } else if (!this.days.hasWild()) {
                        showDays = true;
                    }
                } else if (showTicks) {
                    if (!this.ticks.isCyclic() || !this.seconds.hasWild()) {
                        showSeconds = true;
                    } else if (!this.minutes.hasWild()) {
                        showMinutes = true;
                    } else if (!this.days.hasWild()) {
                        showDays = true;
                    }
                }
            }

            // Ticks are always listed, even when they match every tick, so the description is
            // never empty.
            lines.add(this.ticks.describe());

            if (showSeconds) lines.add(this.seconds.describe());
            if (showMinutes) lines.add(this.minutes.describe());
            if (showDays) lines.add(this.days.describe());

            return ComponentUtil.linesToList(lines);
        };
    }

    /**
     * Each word holds comma-separated values, each "*", "n" or "a-b" with an optional "/step". A
     * value matches if any of its word's entries matches.
     */
    public static Either<CompiledExpression, ExpressionError> parse(String expressionRaw) {
        var expression = expressionRaw.strip();
        var words = expression.split(" +");
        var fields = new ArrayList<List<FieldEntry>>();

        // startIndex follows where the current value begins in the raw, unstripped string, so
        // error spans point at the right characters.
        int startIndex = countLeadingWhitespace(expressionRaw);

        for (int i = 0; i < words.length; i++) {
            // A fifth word fails at once, reporting the total word count.
            if (i >= 4) {
                return Either.right(new ExpressionError(startIndex, expression.length(), () -> Component.translatable("cronslab.gui.error.tooMany", words.length)));
            }

            var word = words[i];

            var values = word.split(",");
            var parts = new ArrayList<FieldEntry>();
            // Error spans count from the start of each value, which moves past each comma.
            int wordStart = startIndex;

            for (String value : values) {
                var stepSplit = value.split("/", 2);

                long step = 1;
                boolean customStep = false;
                // The step must parse as a positive long; zero is rejected because
                // FieldEntry.isActive takes a remainder by it.
                if (stepSplit.length == 2) {
                    var tryParse = tryParsePositive(stepSplit[1]);
                    if (tryParse.isPresent()) {
                        step = tryParse.get();
                        customStep = true;
                    } else {
                        return Either.right(new ExpressionError(
                                startIndex + stepSplit[0].length() + 1,
                                startIndex + value.length(),
                                () -> Component.translatable("cronslab.gui.error.invalidStep", stepSplit[1])
                        ));
                    }
                }

                long startInclusive = 0;
                long endInclusive = Long.MAX_VALUE;

                // Traced: "5" gives 5..5, "5-10" gives 5..10, "*" gives 0..Long.MAX_VALUE, and
                // "5/3" gives 5..Long.MAX_VALUE with step 3, so it matches 5, 8, 11 and onward.
                if (!"*".equals(stepSplit[0])) { // ignore wildcard
                    var rangeSplit = stepSplit[0].split("-", 2);
                    var tryParse = tryParseNonNegative(rangeSplit[0]);
                    if (tryParse.isPresent()) {
                        startInclusive = tryParse.get();
                    } else {
                        return Either.right(new ExpressionError(
                                startIndex,
                                startIndex + rangeSplit[0].length(),
                                () -> Component.translatable("cronslab.gui.error.invalidStartValue", rangeSplit[0])
                        ));
                    }

                    if (rangeSplit.length == 2) {
                        tryParse = tryParseNonNegative(rangeSplit[1]);
                        if (tryParse.isPresent()) {
                            endInclusive = tryParse.get();
                        } else {
                            return Either.right(new ExpressionError(
                                    startIndex + rangeSplit[0].length() + 1,
                                    startIndex + stepSplit[0].length(),
                                    () -> Component.translatable("cronslab.gui.error.invalidEndValue", rangeSplit[1])
                            ));
                        }
                        // A reversed range such as "10-5" would match nothing, so it is reported
                        // instead.
                        if (endInclusive < startInclusive) {
                            return Either.right(new ExpressionError(
                                    startIndex + rangeSplit[0].length() + 1,
                                    startIndex + stepSplit[0].length(),
                                    () -> Component.translatable("cronslab.gui.error.endAboveStart")
                            ));
                        }
                    } else if (customStep) {
                        endInclusive = Long.MAX_VALUE;
                    } else {
                        endInclusive = startInclusive;
                    }
                }

                var entry = FieldEntry.of(startInclusive, endInclusive, step);
                parts.add(entry);
                // Moves past the value and its comma; for "2,x" starting at column 4, "x" is
                // reported at 6..7.
                startIndex += value.length() + 1;
            }
            // Going back to the word's start and then adding the word length plus one space
            // reaches the next word, however far the values advanced.
            startIndex = wordStart;

            fields.add(parts);
            startIndex += word.length() + 1;
        }

        // Fewer than four words fail with the count found, as an empty span at the end of the
        // stripped text.
        if (fields.size() != 4) {
            return Either.right(new ExpressionError(expression.length(), expression.length(), () -> Component.translatable("cronslab.gui.error.tooFew", fields.size())));
        } else {
            return Either.left(new CompiledCronExpression(
                    new Field(TICKS, fields.get(0)),
                    new Field(SECONDS, fields.get(1)),
                    new Field(MINUTES, fields.get(2)),
                    new Field(DAYS, fields.get(3))));
        }
    }

    /**
     * Counts space characters only, the same separator the word split uses.
     */
    private static int countLeadingWhitespace(String s) {
        int i;
        for (i = 0; i < s.length(); i++) {
            if (s.charAt(i) != ' ') break;
        }
        return i;
    }

    /**
     * Long.parseLong throws NumberFormatException on overflow or junk, and that becomes an empty
     * result, the same as an empty string or a negative number.
     */
    private static Optional<Long> tryParseNonNegative(String s) {
        if (s.isEmpty()) return Optional.empty();
        try {
            var parsed = Long.parseLong(s);
            return parsed >= 0 ? Optional.of(parsed) : Optional.empty();
        } catch (NumberFormatException e) {
            return Optional.empty();
        }
    }

    /**
     * Same rules, but zero is also rejected, so a step is always at least 1.
     */
    private static Optional<Long> tryParsePositive(String s) {
        if (s.isEmpty()) return Optional.empty();
        try {
            var parsed = Long.parseLong(s);
            return parsed > 0 ? Optional.of(parsed) : Optional.empty();
        } catch (NumberFormatException e) {
            return Optional.empty();
        }
    }

    @Override
    public String toString() {
        return "Cronslab[" +
                "ticks=" + ticks +
                ", seconds=" + seconds +
                ", minutes=" + minutes +
                ", days=" + days +
                ']';
    }
}
