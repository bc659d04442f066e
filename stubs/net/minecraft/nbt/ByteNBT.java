// Stand-in for Minecraft's ByteNBT.
package net.minecraft.nbt;

public class ByteNBT extends NumberNBT {
    public static final ByteNBT field_229670_c_ = new ByteNBT((byte) 0);
    public static final ByteNBT field_229669_a_ = new ByteNBT((byte) 1);
    private final byte value;
    private ByteNBT(byte value) { this.value = value; }
    /**
     * Always a new object; the game returns cached instances.
     */
    public static ByteNBT func_229671_a_(byte value) { return new ByteNBT(value); }
    public static ByteNBT func_229672_a_(boolean value) { return value ? field_229669_a_ : field_229670_c_; }
    @Override public Number func_209908_j() { return value; }
    @Override public byte func_74732_a() { return 1; }
}
