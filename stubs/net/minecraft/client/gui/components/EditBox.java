// Stand-in for Minecraft 1.21.11.
package net.minecraft.client.gui.components;

import java.util.*;
import java.util.function.*;
import net.minecraft.client.gui.*;
import net.minecraft.network.chat.*;
import net.minecraft.util.*;

// The cursor stays at the end of the text, and the whole value is visible.
public class EditBox extends AbstractWidget {
    private final List<TextFormatter> formatters = new ArrayList<>();
    private String value = "";
    private int maxLength = 32;
    private Consumer<String> responder = value -> {};

    public EditBox(Font font, int width, int height, Component message) { super(width, height, message); }
    public void setCentered(boolean centered) {}
    public void setMaxLength(int maxLength) { this.maxLength = maxLength; }
    public void setResponder(Consumer<String> responder) { this.responder = responder; }
    public void addFormatter(TextFormatter formatter) { this.formatters.add(formatter); }
    public String getValue() { return this.value; }

    public void setValue(String value) {
        this.value = value.length() > this.maxLength ? value.substring(0, this.maxLength) : value;
        this.responder.accept(this.value);
    }

    public void insertText(String text) {
        // This stub appends at the end of the text and keeps every character, whereas the game's
        // edit box inserts at the cursor and filters out disallowed characters.
        this.setValue(this.value + text.substring(0, Math.min(text.length(), this.maxLength - this.value.length())));
    }

    // The drawing path: the first formatter that answers wins.
    public FormattedCharSequence applyFormat(String text, int firstCharacterIndex) {
        for (var formatter : this.formatters) {
            var formatted = formatter.format(text, firstCharacterIndex);
            if (formatted != null) return formatted;
        }

        return FormattedCharSequence.forward(text, Style.EMPTY);
    }

    public interface TextFormatter {
        FormattedCharSequence format(String text, int firstCharacterIndex);
    }
}
