// Stand-in for Minecraft 1.21.11.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.world.level.block.state.properties.*;

public class StateDefinition {
    public static class Builder<O, S> {
        public final List<Property<?>> properties = new ArrayList<>();

        public Builder<O, S> add(Property<?>... properties) {
            // No name or duplicate checks, unlike Minecraft, which throws on these.
            this.properties.addAll(List.of(properties));
            return this;
        }
    }
}
