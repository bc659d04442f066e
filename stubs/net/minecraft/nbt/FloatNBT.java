// Stand-in for Minecraft's FloatNBT.
package net.minecraft.nbt;

public class FloatNBT extends NumberNBT {
    private final float value;
    private FloatNBT(float value) { this.value = value; }
    /**
     * Always new; the game reuses one zero instance.
     */
    public static FloatNBT func_229689_a_(float value) { return new FloatNBT(value); }
    @Override public Number func_209908_j() { return value; }
    @Override public byte func_74732_a() { return 5; }
}
