/*
 * Drives the cronslab screen from end to end. open loads the mod, joins a new level, writes an
 * expression straight into the slab entity and uses the slab, which opens the screen on the
 * client. The tests then type into the edit box and read the info widget and the red error span.
 * They also check what Done, Cancel and removing the slab do.
 */
package red.jackf.cronslab;

import net.minecraft.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.components.*;
import net.minecraft.network.chat.*;
import net.minecraft.server.level.*;

import org.junit.jupiter.api.*;

import red.jackf.cronslab.client.*;

import static org.junit.jupiter.api.Assertions.*;
import static red.jackf.cronslab.example.CronslabExample.*;

class ScreenTest {
    // A level whose slab holds the expression, with its screen open.
    private static ServerLevel open(String expression) {
        load();
        var level = join();
        // Written directly to the entity, with no packet, before use() so the screen opens showing
        // this text.
        slab(level).acceptExpressionString(expression);
        use(level);
        return level;
    }

    @Test
    void opensOnTheStoredExpressionAndFollowsTyping() {
        open("*/5 * * *");
        var screen = assertInstanceOf(CronslabScreen.class, Minecraft.getInstance().screen);
        assertEquals("Edit Cronslab", screen.getTitle().getString());
        assertFalse(screen.isPauseScreen());
        var info = widget(MultiLineTextWidget.class);
        assertEquals("Every 5th tick", info.getMessage().getString());

        var box = widget(EditBox.class);
        box.insertText("x");
        assertEquals(ChatFormatting.RED, info.getMessage().getStyle().color());
        // The cursor starts at the end, so the x joins the last field as "*x", which is not a
        // valid start.
        assertEquals("Invalid start \"*x\"", info.getMessage().getString());
        box.setValue("@dusk");
        assertEquals("At dusk every day", info.getMessage().getString());
        box.insertText("x".repeat(40));
        // "@dusk" plus forty x's still comes to exactly 40 characters, so the box caps its text at
        // 40.
        assertEquals(40, box.getValue().length());
    }

    @Test
    void colorsTheErrorSpanRed() {
        open("");
        var box = widget(EditBox.class);
        box.setValue("1 2 x *");
        assertEquals("x", redSpan(box));
        box.setValue("1,x 0 0 *");
        assertEquals("x", redSpan(box));
        box.setValue("1 2 3 4");
        // A valid expression has no error span, so nothing is drawn red.
        assertEquals("", redSpan(box));
    }

    @Test
    void doneSendsTheTextCancelDiscardsItAndRemovalCloses() {
        var level = open("@noon");
        widget(EditBox.class).setValue("1 2 x *");
        // Done sends even an unparsable expression, and the slab stores it as typed.
        button(CommonComponents.GUI_DONE).onPress();
        assertNull(Minecraft.getInstance().screen);
        assertEquals("1 2 x *", slab(level).getExpressionString());

        use(level);
        widget(EditBox.class).setValue("@dawn");
        // Cancel closes without sending, so the slab keeps the earlier text.
        button(CommonComponents.GUI_CANCEL).onPress();
        assertNull(Minecraft.getInstance().screen);
        assertEquals("1 2 x *", slab(level).getExpressionString());

        use(level);
        // Removing the slab and ticking once closes the open screen without any button press.
        level.removeBlock(SLAB_POS, false);
        tick(level);
        assertNull(Minecraft.getInstance().screen);
    }
}
