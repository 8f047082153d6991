// Stand-in for Minecraft 1.21.11.
package net.minecraft.data;

import java.util.function.*;

public interface DataProvider {
    // Each entry as a readable line, where the game writes a file.
    void run(Consumer<String> output);

    default String getName() { return this.getClass().getSimpleName(); }
}
