package red.jackf.cronslab.expression;

import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;

import red.jackf.cronslab.world.CronslabBlockEntity;

public enum ChunkloadExpression implements CompiledExpression {
    INSTANCE;

    @Override
    public boolean test(ServerLevel level, CronslabBlockEntity be) {
        // True for the first 60 game ticks after the block entity's load tick, so it fires on
        // several consecutive checks rather than only once.
        return level.getGameTime() - be.getLoadTick() < 60;
    }

    @Override
    public Supplier<Component> description() {
        return () -> Component.translatable("cronslab.expression.special.load");
    }
}
