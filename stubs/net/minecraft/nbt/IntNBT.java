// Stand-in for Minecraft's IntNBT.
package net.minecraft.nbt;

public class IntNBT extends NumberNBT {
    private final int value;
    private IntNBT(int value) { this.value = value; }
    /**
     * Always new; the game caches small values.
     */
    public static IntNBT func_229692_a_(int value) { return new IntNBT(value); }
    @Override public Number func_209908_j() { return value; }
    @Override public byte func_74732_a() { return 3; }
}
