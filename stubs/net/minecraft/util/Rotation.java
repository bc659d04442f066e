// Stand-in for Minecraft's Rotation.
package net.minecraft.util;

public enum Rotation {
    NONE(0), CLOCKWISE_90(1), CLOCKWISE_180(2), COUNTERCLOCKWISE_90(3);

    private final int quarters;

    Rotation(int quarters) { this.quarters = quarters; }

    /**
     * Up and down are returned unchanged here; Minecraft turns them into their opposite for a half
     * turn and throws on a quarter turn.
     */
    public Direction func_185831_a(Direction facing) {
        if (!facing.isHorizontal()) return facing;
        return Direction.func_176731_b(facing.func_176736_b() + quarters);
    }

}
