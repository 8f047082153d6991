/*
 * Unit tests for parsing, describing and evaluating expressions. describe parses a valid
 * expression and returns its English description. firesAt builds a new level at the given game and
 * day time and tests the parsed expression against it. A failed parse comes back on the right side
 * of the Either, with a message and a character span.
 */
package red.jackf.cronslab;

import java.util.*;

import net.minecraft.server.level.*;

import org.junit.jupiter.api.*;

import red.jackf.cronslab.expression.*;
import red.jackf.cronslab.util.*;

import static org.junit.jupiter.api.Assertions.*;

class ExpressionTest {
    private static String describe(String expression) {
        // The left side is the compiled expression, so orElseThrow fails the test on any parse
        // error.
        return CompiledExpression.parse(expression).left().orElseThrow().description().get().getString();
    }

    private static boolean firesAt(String expression, long gameTime, long dayTime) {
        var level = new ServerLevel();
        level.setGameTime(gameTime);
        level.setDayTime(dayTime);
        return CompiledExpression.parse(expression).left().orElseThrow().test(level, null);
    }

    @Test
    void describesEntriesJoinsAndOrdinalsInEnglish() {
        // Fields are read left to right as tick, second, minute and day.
        assertEquals("On tick 0 of second 0 of every minute", describe("0 0 * *"));
        assertEquals("On tick 1, On tick 2 and On tick 3 of every second", describe("1,2,3 * * *"));
        assertEquals("Every 5th tick of every minute from minute 3 to 10 of every day", describe("*/5 * 3-10 *"));
        assertEquals("Every tick from tick 5 of every 2nd second from second 1 of every minute from minute 3 to 9 of "
                + "every 3rd day from day 2 to 8", describe("5/1 1/2 3-9 2-8/3"));
        for (var ordinal : List.of("1st", "2nd", "3rd", "4th", "11th", "12th", "13th", "21st", "22nd", "101st", "111th", "112th")) {
            // Stripping the suffix gives the number back, so each case checks that 11, 12, 13, 111
            // and 112 take "th" while 21, 22 and 101 keep "st" and "nd".
            assertEquals(ordinal, ComponentUtil.formatOrdinal(Long.parseLong(ordinal.replaceAll("\\D", ""))).getString());
        }
        // Puts each entry shape in each of the four fields, with 1 in the others, and requires no
        // text containing "cronslab." in any description.
        for (var shape : List.of("*", "*/2", "3", "3/1", "3-9", "3/2", "3-9/2")) {
            for (var field = 0; field < 4; field++) {
                var words = new String[] {"1", "1", "1", "1"};
                words[field] = shape;
                assertFalse(describe(String.join(" ", words)).contains("cronslab."), shape + " in field " + field);
            }
        }
    }

    @Test
    void reportsEachParseErrorWithItsSpan() {
        Map.of("1 2", "Too few fields: 2 of 4 3-3",
                "1 2 3 4 5", "Too many fields: 5, not 4 8-9",
                "*/0 * * *", "Invalid step \"0\" 2-3",
                "1/x * * *", "Invalid step \"x\" 2-3",
                "1 x 0 *", "Invalid start \"x\" 2-3",
                "1,x 0 0 *", "Invalid start \"x\" 2-3",
                "1-x * * *", "Invalid end \"x\" 2-3",
                "5-1 * * *", "The range ends below its start 2-3",
                "@sometimes", "Unknown special \"@sometimes\" 0-10").forEach((expression, expected) -> {
            var error = CompiledExpression.parse(expression).right().orElseThrow();
            assertEquals(expected, error.errorMessage().get().getString() + " " + error.errorStart() + "-" + error.errorEnd(), expression);
        });
    }

    @Test
    void parsesSpecialsAndSubstitutions() {
        // @load and @sunrise give shared singletons, hence assertSame; case and surrounding spaces
        // are ignored, as " @SUNRISE " shows.
        assertSame(ChunkloadExpression.INSTANCE, CompiledExpression.parse("@load").left().orElseThrow());
        assertSame(DaytimeExpression.DAWN, CompiledExpression.parse(" @SUNRISE ").left().orElseThrow());
        // Shorthands are checked by giving the same description as the field form they stand for.
        assertEquals(describe("0 0 0 *"), describe("@daily"));
        assertEquals(describe("0 0 * *"), describe("@minutely"));
        assertEquals(describe("0 0 */60 *"), describe("@hourly"));
        // Day time 25000 is 1000 into the second 24000-tick day and fires; 1001 does not.
        assertTrue(firesAt("@dawn", 0, 25000));
        assertFalse(firesAt("@dawn", 0, 1001));
    }

    @Test
    void evaluatesStepsFieldsAndDays() {
        // A step over wild higher fields counts on across seconds; a fixed second stops that.
        assertTrue(firesAt("*/7 * * *", 1197, 0) && firesAt("*/7 * * *", 1204, 0));
        assertFalse(firesAt("*/7 * * *", 1200, 0));
        assertTrue(firesAt("*/7 0 * *", 1200, 0));
        assertFalse(firesAt("*/7 0 * *", 1197, 0));
        // A restricted days field reads day time and the day count, not game time.
        assertTrue(firesAt("0 0 0 2", 0, 48000));
        // Day time 48000 is day 2 (two 24000-tick days) and fires; the same number as game time,
        // with day time 0, does not.
        assertFalse(firesAt("0 0 0 2", 48000, 0));
        for (var tick = 0; tick < 20; tick++) {
            // The range starts at 5 and steps by 4, so ticks 5, 9, 13 and 17 fire within the
            // second's ticks 0 to 19.
            assertEquals(tick == 5 || tick == 9 || tick == 13 || tick == 17, firesAt("5-20/4 * * *", tick, 0), "tick " + tick);
        }
    }
}
