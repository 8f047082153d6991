package red.jackf.cronslab.expression;

import java.util.function.Supplier;

import net.minecraft.network.chat.Component;

/**
 * Holds info about parsing errors
 * @param errorStart the start of the characters that are involved in the error (inclusive, match what you would pass to String.substring)
 * @param errorEnd the end of the characters that are involved in the error (exclusive, match what you would pass to String.substring)
 * @param errorMessage lazy message supplier about specifics of error
 */
public record ExpressionError(int errorStart, int errorEnd, Supplier<Component> errorMessage) {}
