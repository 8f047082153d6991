// Stand-in for Minecraft 1.21.11.
package net.minecraft.world.entity.player;

import net.minecraft.core.*;
import net.minecraft.world.level.*;

public class Player {
    private static final double EYE_HEIGHT = 1.62;
    private static final double BLOCK_INTERACTION_RANGE = 4.5;

    private final Level level;
    private final double x;
    private final double y;
    private final double z;

    public Player(Level level, double x, double y, double z) {
        this.level = level;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Level level() { return this.level; }

    // The eyes must be within range plus extra of the block's cube.
    public boolean canInteractWithBlock(BlockPos pos, double extra) {
        var dx = distanceOutside(this.x, pos.x());
        var dy = distanceOutside(this.y + EYE_HEIGHT, pos.y());
        var dz = distanceOutside(this.z, pos.z());
        // This stub fixes the range at 4.5 plus the extra and the eye height at 1.62, whereas the
        // game reads the player's interaction range attribute and uses an eye height that depends
        // on pose.
        var range = BLOCK_INTERACTION_RANGE + extra;
        return dx * dx + dy * dy + dz * dz < range * range;
    }

    private static double distanceOutside(double value, int min) {
        return Math.max(0, Math.max(min - value, value - (min + 1)));
    }
}
