// Stand-in for JEI's IRecipeLayout so the mod runs without JEI; written from the mod's calls.
package mezz.jei.api.gui;

import mezz.jei.api.gui.ingredient.IGuiItemStackGroup;

public interface IRecipeLayout {
    IGuiItemStackGroup getItemStacks();
}
