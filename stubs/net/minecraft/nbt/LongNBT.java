// Stand-in for Minecraft's LongNBT.
package net.minecraft.nbt;

public class LongNBT extends NumberNBT {
    private final long value;
    private LongNBT(long value) { this.value = value; }
    /**
     * Always allocates, while Minecraft caches small values.
     */
    public static LongNBT func_229698_a_(long value) { return new LongNBT(value); }
    @Override public Number func_209908_j() { return value; }
    @Override public byte func_74732_a() { return 4; }
}
