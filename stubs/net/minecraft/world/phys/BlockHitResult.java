// Stand-in for Minecraft 1.21.11.
package net.minecraft.world.phys;

import net.minecraft.core.*;

public class BlockHitResult {
    private final BlockPos blockPos;

    /**
     * Holds only a position, where Minecraft's result also has the hit point and face.
     */
    public BlockHitResult(BlockPos blockPos) { this.blockPos = blockPos; }
    public BlockPos getBlockPos() { return this.blockPos; }
}
