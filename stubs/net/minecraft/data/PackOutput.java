// Stand-in for Minecraft 1.21.11.
package net.minecraft.data;

import java.nio.file.*;

public class PackOutput {
    public PackOutput(Path outputFolder) {}
}
