// Stand-in for Curios' IDynamicStackHandler (a resizable list of stacks).
package top.theillusivec4.curios.api.type.inventory;

import net.minecraft.item.ItemStack;

public interface IDynamicStackHandler {
    int getSlots();

    ItemStack getStackInSlot(int slot);

    void setStackInSlot(int slot, ItemStack stack);

    void grow(int amount);

    void shrink(int amount);
}
