// Stand-in for Minecraft 1.21.11.
package net.minecraft.client.data.models.blockstates;

import java.util.*;
import net.minecraft.client.data.models.*;
import net.minecraft.world.level.block.state.properties.*;

public abstract class PropertyDispatch {
    // Keyed as a block state file names variants: "powered=true,type=top".
    final Map<String, MultiVariant> values = new LinkedHashMap<>();

    public static <T1 extends Comparable<T1>, T2 extends Comparable<T2>> C2<T1, T2> initial(Property<T1> property1, Property<T2> property2) {
        return new C2<>(property1, property2);
    }

    public static class C2<T1 extends Comparable<T1>, T2 extends Comparable<T2>> extends PropertyDispatch {
        private final Property<T1> property1;
        private final Property<T2> property2;

        private C2(Property<T1> property1, Property<T2> property2) {
            this.property1 = property1;
            this.property2 = property2;
        }

        public C2<T1, T2> select(T1 value1, T2 value2, MultiVariant variant) {
            // A repeated pair silently overwrites the entry, where the game's select throws on a
            // duplicate.
            this.values.put(this.property1.getName() + "=" + this.property1.getName(value1) + ","
                    + this.property2.getName() + "=" + this.property2.getName(value2), variant);
            return this;
        }
    }
}
