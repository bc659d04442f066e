// Stand-in for Minecraft's LongArrayNBT.
package net.minecraft.nbt;

import java.util.Arrays;

public class LongArrayNBT implements INBT {
    private final long[] data;
    public LongArrayNBT(long[] data) { this.data = data; }
    public long[] func_150100_c() { return data; }
    @Override public byte func_74732_a() { return 12; }
    @Override public INBT func_74737_b() { return new LongArrayNBT(data.clone()); }
    @Override public boolean equals(Object o) { return o instanceof LongArrayNBT && Arrays.equals(((LongArrayNBT) o).data, data); }
    @Override public int hashCode() { return Arrays.hashCode(data); }
    /**
     * Prints a plain list such as [1, 2], where Minecraft's tag prints [L;1L,2L].
     */
    @Override public String toString() { return Arrays.toString(data); }
}
