// Stand-in for Minecraft's Direction.
package net.minecraft.util;

public enum Direction {
    DOWN(0, -1, 0, -1), UP(0, 1, 0, -1), NORTH(0, 0, -1, 2), SOUTH(0, 0, 1, 0), WEST(-1, 0, 0, 1), EAST(1, 0, 0, 3);

    private final int dx, dy, dz, horizontalIndex;

    Direction(int dx, int dy, int dz, int horizontalIndex) {
        this.dx = dx; this.dy = dy; this.dz = dz; this.horizontalIndex = horizontalIndex;
    }

    public int func_82601_c() { return dx; }
    public int func_96559_d() { return dy; }
    public int func_82599_e() { return dz; }
    public int func_176736_b() { return horizontalIndex; }
    public boolean isHorizontal() { return horizontalIndex >= 0; }

    public Direction func_176734_d() {
        switch (this) {
            case DOWN: return UP;
            case UP: return DOWN;
            case NORTH: return SOUTH;
            case SOUTH: return NORTH;
            case WEST: return EAST;
            default: return WEST;
        }
    }

    public static Direction func_176731_b(int horizontalIndex) {
        // floorMod sends -1 to EAST; Minecraft's absolute remainder gives WEST.
        int i = Math.floorMod(horizontalIndex, 4);
        for (Direction d : values()) if (d.horizontalIndex == i) return d;
        return NORTH;
    }

    public Direction func_176746_e() { return horizontalIndex < 0 ? this : func_176731_b(horizontalIndex + 1); }
    public Direction func_176735_f() { return horizontalIndex < 0 ? this : func_176731_b(horizontalIndex + 3); }

    public static Direction func_210769_a(double x, double y, double z) {
        Direction best = NORTH;
        // A zero vector gives DOWN here; Minecraft's positive starting bound returns NORTH.
        double bestDot = -Double.MAX_VALUE;
        for (Direction d : values()) {
            double dot = x * d.dx + y * d.dy + z * d.dz;
            if (dot > bestDot) { bestDot = dot; best = d; }
        }
        return best;
    }

}
