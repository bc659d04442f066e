// Stand-in for Minecraft's LockableLootTileEntity (an inventory tile entity kept as a list of stacks).
package net.minecraft.tileentity;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

/**
 * Unlike Minecraft's class, no loot table is kept or rolled before the stacks are read or changed.
 */
public abstract class LockableLootTileEntity extends LockableTileEntity {
    protected LockableLootTileEntity(TileEntityType<?> type) { super(type); }

    protected abstract NonNullList<ItemStack> func_190576_q();

    protected abstract void func_199721_a(NonNullList<ItemStack> items);

    @Override
    public boolean func_191420_l() {
        for (ItemStack s : func_190576_q()) if (!s.func_190926_b()) return false;
        return true;
    }

    @Override
    public ItemStack func_70301_a(int index) { return func_190576_q().get(index); }

    @Override
    public ItemStack func_70298_a(int index, int count) {
        ItemStack s = ItemStackHelper.func_188382_a(func_190576_q(), index, count);
        if (!s.func_190926_b()) func_70296_d();
        return s;
    }

    @Override
    public ItemStack func_70304_b(int index) { return ItemStackHelper.func_188383_a(func_190576_q(), index); }

    @Override
    public void func_70299_a(int index, ItemStack stack) {
        func_190576_q().set(index, stack);
        if (stack.func_190916_E() > func_70297_j_()) stack.func_190920_e(func_70297_j_());
        func_70296_d();
    }

    @Override
    public boolean func_70300_a(PlayerEntity player) {
        if (field_145850_b == null || field_145850_b.func_175625_s(field_174879_c) != this) return false;
        return player.func_70092_e(field_174879_c.func_177958_n() + 0.5D, field_174879_c.func_177956_o() + 0.5D, field_174879_c.func_177952_p() + 0.5D) <= 64.0D;
    }

    @Override
    public void func_174888_l() { func_190576_q().clear(); }
}
