// Stand-in for Minecraft's IntArrayNBT.
package net.minecraft.nbt;

import java.util.Arrays;

public class IntArrayNBT implements INBT {
    private final int[] data;
    public IntArrayNBT(int[] data) { this.data = data; }
    public int[] func_150302_c() { return data; }
    @Override public byte func_74732_a() { return 11; }
    @Override public INBT func_74737_b() { return new IntArrayNBT(data.clone()); }
    @Override public boolean equals(Object o) { return o instanceof IntArrayNBT && Arrays.equals(((IntArrayNBT) o).data, data); }
    @Override public int hashCode() { return Arrays.hashCode(data); }
    /**
     * Prints [1, 2], not the game's [I;1,2] form.
     */
    @Override public String toString() { return Arrays.toString(data); }
}
