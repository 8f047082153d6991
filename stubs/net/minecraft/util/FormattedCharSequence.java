// Stand-in for Minecraft 1.21.11.
package net.minecraft.util;

import net.minecraft.network.chat.*;

public interface FormattedCharSequence {
    boolean accept(FormattedCharSink sink);

    static FormattedCharSequence forward(String text, Style style) {
        return sink -> {
            for (var i = 0; i < text.length(); i = text.offsetByCodePoints(i, 1)) {
                if (!sink.accept(i, style, text.codePointAt(i))) return false;
            }

            return true;
        };
    }

    static FormattedCharSequence composite(FormattedCharSequence... parts) {
        return sink -> {
            for (var part : parts) { if (!part.accept(sink)) return false; }
            return true;
        };
    }
}
