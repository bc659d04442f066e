// Stand-in for Minecraft's DoubleNBT.
package net.minecraft.nbt;

public class DoubleNBT extends NumberNBT {
    private final double value;
    private DoubleNBT(double value) { this.value = value; }
    /**
     * Always new; the game reuses one zero instance.
     */
    public static DoubleNBT func_229684_a_(double value) { return new DoubleNBT(value); }
    @Override public Number func_209908_j() { return value; }
    @Override public byte func_74732_a() { return 6; }
}
