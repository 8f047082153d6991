package red.jackf.cronslab.expression;

import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;

import red.jackf.cronslab.world.CronslabBlockEntity;

public enum ChunkloadExpression implements CompiledExpression {
    INSTANCE;

    @Override
    public boolean test(ServerLevel level, CronslabBlockEntity be) {
        // True only on the load tick: a loaded chunk's block entities load right before their first tick.
        return level.getGameTime() == be.getLoadTick();
    }

    @Override
    public Supplier<Component> description() {
        return () -> Component.translatable("cronslab.expression.special.load");
    }
}
