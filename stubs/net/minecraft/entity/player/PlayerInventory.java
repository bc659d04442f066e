// Stand-in for Minecraft's PlayerInventory.
package net.minecraft.entity.player;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class PlayerInventory implements IInventory {
    public final NonNullList<ItemStack> field_70462_a = NonNullList.func_191197_a(36, ItemStack.field_190927_a);
    public final NonNullList<ItemStack> field_70460_b = NonNullList.func_191197_a(4, ItemStack.field_190927_a);
    public final NonNullList<ItemStack> field_184439_c = NonNullList.func_191197_a(1, ItemStack.field_190927_a);
    private final List<NonNullList<ItemStack>> all = Arrays.asList(field_70462_a, field_70460_b, field_184439_c);
    public int field_70461_c;
    public final PlayerEntity field_70458_d;

    public PlayerInventory(PlayerEntity player) {
        this.field_70458_d = player;
    }

    public ItemStack func_70448_g() { return field_70462_a.get(field_70461_c); }

    public boolean func_70441_a(ItemStack stack) {
        if (stack.func_190926_b()) return false;
        // This stub merges only into the 36 main slots, in order. Minecraft's inventory tries the
        // held slot and the off-hand first.
        for (ItemStack s : field_70462_a) {
            if (stack.func_190926_b()) break;
            if (!s.func_190926_b() && s.func_77973_b() == stack.func_77973_b() && Objects.equals(s.func_77978_p(), stack.func_77978_p())) {
                int move = Math.min(stack.func_190916_E(), s.func_77976_d() - s.func_190916_E());
                if (move > 0) { s.func_190920_e(s.func_190916_E() + move); stack.func_190918_g(move); }
            }
        }
        for (int i = 0; i < field_70462_a.size() && !stack.func_190926_b(); i++) {
            if (field_70462_a.get(i).func_190926_b()) {
                field_70462_a.set(i, stack.func_77946_l());
                stack.func_190920_e(0);
            }
        }
        return stack.func_190926_b();
    }

    public int func_70302_i_() { return 41; }

    public boolean func_191420_l() {
        for (List<ItemStack> l : all) for (ItemStack s : l) if (!s.func_190926_b()) return false;
        return true;
    }

    private int[] locate(int index) {
        for (int l = 0; l < 3; l++) {
            if (index < all.get(l).size()) return new int[] {l, index};
            index -= all.get(l).size();
        }
        return null;
    }

    public ItemStack func_70301_a(int index) {
        int[] at = locate(index);
        return at == null ? ItemStack.field_190927_a : all.get(at[0]).get(at[1]);
    }

    public void func_70299_a(int index, ItemStack stack) {
        int[] at = locate(index);
        if (at != null) all.get(at[0]).set(at[1], stack);
    }

    public ItemStack func_70298_a(int index, int count) {
        ItemStack s = func_70301_a(index);
        if (s.func_190926_b() || count <= 0) return ItemStack.field_190927_a;
        ItemStack out = s.func_77946_l();
        int n = Math.min(count, s.func_190916_E());
        out.func_190920_e(n);
        s.func_190918_g(n);
        return out;
    }

    public ItemStack func_70304_b(int index) {
        ItemStack s = func_70301_a(index);
        func_70299_a(index, ItemStack.field_190927_a);
        return s;
    }

    /**
     * This does nothing. Minecraft's inventory counts each change here.
     */
    public void func_70296_d() {}
    public int func_70297_j_() { return 64; }
    /**
     * Minecraft's check is distance-based, within 8 blocks of the owner. This one accepts only the
     * owner itself, and only while alive.
     */
    public boolean func_70300_a(PlayerEntity player) { return player == field_70458_d && player.func_70089_S(); }
    public boolean func_94041_b(int index, ItemStack stack) { return true; }

    public void func_174888_l() {
        for (NonNullList<ItemStack> l : all) for (int i = 0; i < l.size(); i++) l.set(i, ItemStack.field_190927_a);
    }
}
