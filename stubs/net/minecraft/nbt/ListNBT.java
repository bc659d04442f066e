// Stand-in for Minecraft's ListNBT.
package net.minecraft.nbt;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class ListNBT extends AbstractList<INBT> implements INBT {
    private final List<INBT> items = new ArrayList<>();

    @Override public byte func_74732_a() { return 9; }
    public int func_230528_d__() { return items.isEmpty() ? 0 : items.get(0).func_74732_a(); }

    @Override public INBT func_74737_b() {
        ListNBT copy = new ListNBT();
        for (INBT t : items) copy.items.add(t.func_74737_b());
        return copy;
    }

    @Override public INBT get(int i) { return items.get(i); }
    @Override public INBT set(int i, INBT e) { return items.set(i, e); }
    /**
     * Any tag type is accepted; the game throws on a type unlike the list's.
     */
    @Override public void add(int i, INBT e) { items.add(i, e); }
    @Override public INBT remove(int i) { return items.remove(i); }
    @Override public int size() { return items.size(); }

    public CompoundNBT func_150305_b(int i) {
        INBT t = i >= 0 && i < size() ? items.get(i) : null;
        return t instanceof CompoundNBT ? (CompoundNBT) t : new CompoundNBT();
    }
    /**
     * The game reads only double tags here, float tags below.
     */
    public double func_150309_d(int i) { return num(i) == null ? 0 : num(i).func_150286_g(); }
    public float func_150308_e(int i) { return num(i) == null ? 0 : num(i).func_150288_h(); }

    private NumberNBT num(int i) {
        INBT t = i >= 0 && i < size() ? items.get(i) : null;
        return t instanceof NumberNBT ? (NumberNBT) t : null;
    }

    @Override public String toString() { return items.toString(); }
}
