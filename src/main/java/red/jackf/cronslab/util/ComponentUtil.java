/*
 * Builds translatable components for the GUI: ordinal numbers, inline lists and multi-line lists.
 * The suffixes and joining words come from language keys, so each translation controls them.
 */
package red.jackf.cronslab.util;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;

public class ComponentUtil {
    public static Component formatOrdinal(long n) {
        // Negative numbers get no suffix, only their digits.
        if (n < 0) return Component.literal(String.valueOf(n));

        long lastTwoDigits = n % 100;
        // 11 to 19 in the last two digits always take "th", so they are checked before the final
        // digit; e.g. 112 % 100 = 12 gives "112th".
        if (lastTwoDigits >= 10 && lastTwoDigits < 20) return Component.translatable("cronslab.gui.number.th", n);

        // E.g. 23 gives 23 % 100 = 23, then digit 3, so the "rd" key.
        long digit = lastTwoDigits % 10;
        if (digit == 1) return Component.translatable("cronslab.gui.number.st", n);
        else if (digit == 2) return Component.translatable("cronslab.gui.number.nd", n);
        else if (digit == 3) return Component.translatable("cronslab.gui.number.rd", n);
        else return Component.translatable("cronslab.gui.number.th", n);
    }

    public static Component entriesToList(List<Component> elements) {
        if (elements.isEmpty()) return Component.empty();
        else if (elements.size() == 1) return elements.getFirst();

        // Folds from the left: [a, b, c] becomes finalJoin(midJoin(a, b), c), so only the last
        // pair uses the final joiner.
        Component result = elements.getFirst();
        for (int i = 1; i < elements.size(); i++) {
            var next = elements.get(i);
            if (i == elements.size() - 1) {
                result = Component.translatable("cronslab.gui.finalJoin", result, next);
            } else {
                result = Component.translatable("cronslab.gui.midJoin", result, next);
            }
        }

        return result;
    }

    public static Component linesToList(List<Component> lines) {
        if (lines.isEmpty()) return Component.empty();
        else if (lines.size() == 1) return lines.getFirst();

        MutableComponent component = Component.empty();

        for (int i = 0; i < lines.size(); i++) {
            var next = lines.get(i);
            // Every line but the last is wrapped in the continue key, and the last is appended
            // bare.
            if (i != lines.size() - 1) {
                component.append(Component.translatable("cronslab.gui.continue", next));
            } else {
                component.append(next);
            }
        }

        return component;
    }
}
