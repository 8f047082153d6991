/*
 * Client screen for editing one cronslab's expression. init builds a centred vertical layout: a
 * title, a preamble, a fixed-size output panel, a text box filled with the block entity's stored
 * expression, and Cancel and Done buttons. Each edit reparses the text and stores the result.
 * onInput uses it to show a description or a red error message, and formatValue uses it to paint
 * the error span red. Done sends the position and the raw text to the server, and the screen
 * closes itself once the block entity is removed.
 */
package red.jackf.cronslab.client;

import com.mojang.datafixers.util.Either;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.components.MultiLineTextWidget;
import net.minecraft.client.gui.components.StringWidget;
import net.minecraft.client.gui.layouts.FrameLayout;
import net.minecraft.client.gui.layouts.GridLayout;
import net.minecraft.client.gui.layouts.LayoutSettings;
import net.minecraft.client.gui.layouts.LinearLayout;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.util.FormattedCharSequence;
import net.neoforged.neoforge.client.network.ClientPacketDistributor;

import org.jetbrains.annotations.Nullable;

import red.jackf.cronslab.expression.CompiledExpression;
import red.jackf.cronslab.expression.ExpressionError;
import red.jackf.cronslab.network.ServerboundSetCronslab;
import red.jackf.cronslab.world.CronslabBlockEntity;

public class CronslabScreen extends Screen {
    private static final int BOX_WIDTH = 200;
    private static final int INFO_MAX_WIDTH = 300;
    private static final int INFO_HEIGHT_LINES = 8;
    private static final int BUTTON_WIDTH = 98;

    private final CronslabBlockEntity be;
    /**
     * This holds the latest parse result: the left side is a compiled expression and the right
     * side is an error. It is written by onInput and read by formatValue.
     */
    private @Nullable Either<CompiledExpression, ExpressionError> lastExpression = null;

    private EditBox inputBox;
    private MultiLineTextWidget output;

    protected CronslabScreen(CronslabBlockEntity be) {
        super(Component.translatable("menu.cronslab.edit_gui"));
        this.be = be;
    }

    @Override
    protected void init() {
        var font = Minecraft.getInstance().font;

        LinearLayout layout = LinearLayout.vertical()
                .spacing(4);

        layout.addChild(new StringWidget(Component.literal("Cronslab"), font), s -> s.alignHorizontallyCenter().paddingBottom(10));

        layout.addChild(new StringWidget(Component.translatable("cronslab.gui.preamble"), font), LayoutSettings::alignHorizontallyCenter);

        // The panel is 300 wide unless the screen is narrower; for example, a 250-wide screen
        // gives 250.
        var infoWidth = Math.min(INFO_MAX_WIDTH, this.width);
        // Overriding the size fixes the panel at eight font lines by infoWidth, so the layout
        // reserves the same space whether the message is short or long.
        var output = new MultiLineTextWidget(Component.empty(), font) {
            @Override public int getHeight() {
                return font.lineHeight * INFO_HEIGHT_LINES;
            }

            @Override public int getWidth() {
                return infoWidth;
            }
        };
        output.setCentered(true);
        this.output = layout.addChild(output, LayoutSettings::alignHorizontallyCenter);

        var inputBox = new EditBox(Minecraft.getInstance().font, BOX_WIDTH, 20, Component.empty());
        inputBox.setCentered(true);
        // The limit is set before the stored text is filled in, so setValue cuts a longer stored
        // expression to 40 characters.
        inputBox.setMaxLength(40);
        // The responder is attached before setValue, and this.output is assigned above, so filling
        // in the stored text already parses it and fills the panel.
        inputBox.setResponder(this::onInput);
        inputBox.addFormatter(this::formatValue);
        inputBox.setValue(this.be.getExpressionString());
        this.inputBox = layout.addChild(inputBox, LayoutSettings::alignHorizontallyCenter);

        var actionButtonLayout = new GridLayout().spacing(4);
        var actionHelper = actionButtonLayout.createRowHelper(2);
        actionHelper.addChild(Button.builder(CommonComponents.GUI_CANCEL, b -> this.onClose()).width(BUTTON_WIDTH).build());
        actionHelper.addChild(Button.builder(CommonComponents.GUI_DONE, b -> {
            // This sends whatever text is in the box, whether or not it parsed.
            ClientPacketDistributor.sendToServer(new ServerboundSetCronslab(this.be.getBlockPos(), this.inputBox.getValue()));
            this.onClose();
        }).width(BUTTON_WIDTH).build());
        layout.addChild(actionButtonLayout, LayoutSettings::alignHorizontallyCenter);

        // Elements must be measured before alignment. With 0.25 vertical, a 120-high layout on a
        // 240-high screen starts at (240-120)*0.25 = 30.
        layout.arrangeElements();
        FrameLayout.alignInRectangle(layout, 0, 0, this.width, this.height, 0.5f, .25f);
        // Widgets are added only after their final positions are set.
        layout.visitWidgets(this::addRenderableWidget);
    }

    @Override
    public void tick() {
        // The screen shuts once the block entity is removed from the client level, so it never
        // edits a vanished block.
        if (this.be.isRemoved()) this.onClose();
    }

    private @Nullable FormattedCharSequence formatValue(String input, int offset) {
        // Returning null when there is no parse yet, or the parse succeeded, leaves the text with
        // the box's default styling.
        if (this.lastExpression == null || this.lastExpression.right().isEmpty()) return null;
        // The error's span indexes the whole value, and input is the visible part from offset.
        var err = this.lastExpression.right().get();
        // Example: error span 10..15, offset 8, visible length 5 gives start 2 and end 5. Clamping
        // end to at least start keeps substring from getting a reversed range.
        var start = Math.clamp(err.errorStart() - offset, 0, input.length());
        var end = Math.clamp(err.errorEnd() - offset, start, input.length());
        return FormattedCharSequence.composite(
                FormattedCharSequence.forward(input.substring(0, start), Style.EMPTY),
                FormattedCharSequence.forward(input.substring(start, end), Style.EMPTY.withColor(ChatFormatting.RED)),
                FormattedCharSequence.forward(input.substring(end), Style.EMPTY));
    }

    private void onInput(String input) {
        // This replaces the cached result before the next render, so the red highlight follows the
        // current text.
        this.lastExpression = CompiledExpression.parse(input);
        if (this.lastExpression.right().isPresent()) {
            var err = this.lastExpression.right().get();
            this.output.setMessage(Component.empty().withStyle(ChatFormatting.RED).append(err.errorMessage().get()));
        } else {
            this.output.setMessage(this.lastExpression.left().get().description().get());
        }
    }

    @Override
    public boolean isPauseScreen() {
        // Returning false keeps the world running in single-player while the screen is open.
        return false;
    }
}
