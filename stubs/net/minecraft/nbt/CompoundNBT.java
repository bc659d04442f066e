// Stand-in for Minecraft's CompoundNBT: a keyed map of NBT values with typed access.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class CompoundNBT implements INBT {
    /**
     * Keeps insertion order, unlike the game's hash map, so key iteration and toString order can
     * differ.
     */
    private final Map<String, INBT> map = new LinkedHashMap<>();

    @Override public byte func_74732_a() { return 10; }

    @Override public CompoundNBT func_74737_b() {
        CompoundNBT copy = new CompoundNBT();
        map.forEach((k, v) -> copy.map.put(k, v.func_74737_b()));
        return copy;
    }

    public INBT func_218657_a(String key, INBT value) { return map.put(key, value); }
    public INBT func_74781_a(String key) { return map.get(key); }
    public void func_82580_o(String key) { map.remove(key); }
    public Set<String> func_150296_c() { return map.keySet(); }
    public boolean func_82582_d() { return map.isEmpty(); }
    public boolean func_74764_b(String key) { return map.containsKey(key); }

    public byte func_150299_b(String key) {
        INBT t = map.get(key);
        return t == null ? 0 : t.func_74732_a();
    }

    public boolean func_150297_b(String key, int type) {
        int id = func_150299_b(key);
        if (id == type) return true;
        return type == 99 ? id >= 1 && id <= 6 : false;
    }

    public void func_74774_a(String key, byte v) { map.put(key, ByteNBT.func_229671_a_(v)); }
    public void func_74777_a(String key, short v) { map.put(key, ShortNBT.func_229701_a_(v)); }
    public void func_74768_a(String key, int v) { map.put(key, IntNBT.func_229692_a_(v)); }
    public void func_74776_a(String key, float v) { map.put(key, FloatNBT.func_229689_a_(v)); }
    public void func_74757_a(String key, boolean v) { map.put(key, ByteNBT.func_229672_a_(v)); }
    public void func_74778_a(String key, String v) { map.put(key, StringNBT.func_229705_a_(v)); }

    private NumberNBT num(String key) {
        INBT t = map.get(key);
        return t instanceof NumberNBT ? (NumberNBT) t : null;
    }

    public byte func_74771_c(String key) { NumberNBT n = num(key); return n == null ? 0 : n.func_150290_f(); }
    public int func_74762_e(String key) { NumberNBT n = num(key); return n == null ? 0 : n.func_150287_d(); }
    public float func_74760_g(String key) { NumberNBT n = num(key); return n == null ? 0 : n.func_150288_h(); }
    public boolean func_74767_n(String key) { return func_74771_c(key) != 0; }

    public String func_74779_i(String key) {
        INBT t = map.get(key);
        return t instanceof StringNBT ? t.func_150285_a_() : "";
    }
    public CompoundNBT func_74775_l(String key) {
        INBT t = map.get(key);
        return t instanceof CompoundNBT ? (CompoundNBT) t : new CompoundNBT();
    }
    public ListNBT func_150295_c(String key, int type) {
        INBT t = map.get(key);
        if (t instanceof ListNBT) {
            ListNBT l = (ListNBT) t;
            if (l.isEmpty() || l.func_230528_d__() == type) return l;
        }
        return new ListNBT();
    }

    public CompoundNBT func_197643_a(CompoundNBT other) {
        for (String key : other.map.keySet()) {
            INBT v = other.map.get(key);
            if (v instanceof CompoundNBT && map.get(key) instanceof CompoundNBT)
                ((CompoundNBT) map.get(key)).func_197643_a((CompoundNBT) v);
            else map.put(key, v.func_74737_b());
        }
        return this;
    }

    @Override public boolean equals(Object o) { return o instanceof CompoundNBT && ((CompoundNBT) o).map.equals(map); }
    @Override public int hashCode() { return map.hashCode(); }
    /**
     * Keys are not quoted or escaped as the game does, and values print through these classes'
     * toString, so the output is not the game's SNBT.
     */
    @Override public String toString() {
        StringBuilder sb = new StringBuilder("{");
        map.forEach((k, v) -> sb.append(sb.length() > 1 ? "," : "").append(k).append(':').append(v));
        return sb.append('}').toString();
    }
}
