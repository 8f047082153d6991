// Stand-in for Minecraft 1.21.11.
package net.minecraft.network.chat;

import java.util.*;
import java.util.regex.*;
import net.minecraft.*;
import net.minecraft.locale.*;

public class MutableComponent implements Component {
    /**
     * Conversions other than s, such as %d, stay as literal text in this stub, whereas the game
     * rejects the template and shows the key.
     */
    private static final Pattern FORMAT = Pattern.compile("%(?:(\\d+)\\$)?([s%])");

    // A null key makes this literal text, held as its only argument.
    private final String key;
    private final Object[] args;
    private final List<Component> siblings = new ArrayList<>();
    private Style style = Style.EMPTY;

    MutableComponent(String key, Object[] args) {
        this.key = key;
        this.args = args;
    }

    public MutableComponent withStyle(ChatFormatting format) {
        // Each call replaces the whole style with this one format, whereas the game keeps earlier
        // formats and treats bold or italic separately from color.
        this.style = this.style.withColor(format);
        return this;
    }

    public MutableComponent append(Component sibling) {
        this.siblings.add(sibling);
        return this;
    }

    @Override public Style getStyle() { return this.style; }

    @Override
    public String getString() {
        var text = new StringBuilder(this.key == null ? (String) this.args[0] : this.translate());
        for (var sibling : this.siblings) text.append(sibling.getString());
        return text.toString();
    }

    // A template that names a missing argument shows its key, as the game does.
    private String translate() {
        var matcher = FORMAT.matcher(Language.getInstance().getOrDefault(this.key));
        var text = new StringBuilder();
        var next = 0;
        while (matcher.find()) {
            var replacement = "%";
            if (matcher.group(2).equals("s")) {
                var index = matcher.group(1) == null ? next++ : Integer.parseInt(matcher.group(1)) - 1;
                if (index >= this.args.length) return this.key;
                replacement = this.args[index] instanceof Component component ? component.getString() : String.valueOf(this.args[index]);
            }

            matcher.appendReplacement(text, Matcher.quoteReplacement(replacement));
        }

        return matcher.appendTail(text).toString();
    }
}
