// Stand-in for Minecraft's ShortNBT.
package net.minecraft.nbt;

public class ShortNBT extends NumberNBT {
    private final short value;
    private ShortNBT(short value) { this.value = value; }
    /**
     * Always allocates, while Minecraft caches small values.
     */
    public static ShortNBT func_229701_a_(short value) { return new ShortNBT(value); }
    @Override public Number func_209908_j() { return value; }
    @Override public byte func_74732_a() { return 2; }
}
