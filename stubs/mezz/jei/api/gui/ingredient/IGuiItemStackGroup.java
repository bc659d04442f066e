// Stand-in for JEI's IGuiItemStackGroup (the item slots of a recipe layout).
package mezz.jei.api.gui.ingredient;

import java.util.List;

import mezz.jei.api.gui.drawable.IDrawable;
import net.minecraft.item.ItemStack;

public interface IGuiItemStackGroup {
    void init(int slot, boolean input, int x, int y);

    void set(int slot, List<ItemStack> stacks);

    void set(int slot, ItemStack stack);

    void setBackground(int slot, IDrawable background);
}
