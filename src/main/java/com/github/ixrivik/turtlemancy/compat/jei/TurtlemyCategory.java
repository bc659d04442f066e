/*
 * JEI page for cauldron mixes. setIngredients turns each item name in a TurtlemyRecipe into a
 * single-stack input list. setRecipe places up to four of them in a two-by-two grid, with the
 * output to the right. When the output is a pearl, an extra output slot shows a cooked oyster,
 * matching the bonus stack the cauldron spawns for that result.
 */
package com.github.ixrivik.turtlemancy.compat.jei;

import com.github.ixrivik.turtlemancy.core.init.ItemInit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.gui.IRecipeLayout;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.ingredient.IGuiItemStackGroup;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.client.resources.I18n;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class TurtlemyCategory implements IRecipeCategory<RecipeWrappers.Turtlemy> {
    static final ResourceLocation UID = new ResourceLocation("turtlemancy", "turtlemy");

    private final IDrawable background;

    private final IDrawable slotDrawable;

    private static final int craftOutputSlot = 0;
    private static final int craftInputSlot1 = 1;

    public static final int width = 112;
    public static final int height = 63;

    public TurtlemyCategory(IGuiHelper guiHelper) {
        //ResourceLocation location, int uIn, int vIn, int widthIn, int heightIn
        background = guiHelper.createDrawable(new ResourceLocation("turtlemancy", "textures/guis/jei_recipes.png"), 0, 0, 113, 65);
        slotDrawable = guiHelper.getSlotDrawable();
    }

    @Override
    public ResourceLocation getUid() {
        return UID;
    }

    @Override
    public Class getRecipeClass() {
        return RecipeWrappers.Turtlemy.class;
    }

    @Override
    public String getTitle() {
        return I18n.func_135052_a("jei.turtlemancy.turtlemy", new Object[0]);
    }

    @Override
    public IDrawable getBackground() {
        return background;
    }

    @Override
    public IDrawable getIcon() {
        return null;
    }

    protected static class StackIngredient {
        ItemStack stack;
        Ingredient ingredient;
        public StackIngredient(ItemStack stack, Ingredient ingredient) {
            this.stack = stack;
            this.ingredient = ingredient;
        }
    }

    @Override
    public void setIngredients(RecipeWrappers.Turtlemy wrapper, IIngredients ingredients) {
        List<List<ItemStack>> inputs = new ArrayList<>();
        for (ResourceLocation name : wrapper.recipe.getRecipe()) {
            // Each name resolves through the Forge item registry to a stack of one.
            ItemStack[] valid = { new ItemStack(ForgeRegistries.ITEMS.getValue(name)) };
            inputs.add(Arrays.asList(valid));
        }

        ingredients.setInputLists(VanillaTypes.ITEM, inputs);

        ingredients.setOutput(VanillaTypes.ITEM, wrapper.recipe.getOutput());
    }

    @Override
    public void setRecipe(IRecipeLayout layout, RecipeWrappers.Turtlemy recipe, IIngredients ingredients) {
        IGuiItemStackGroup guiItemStacks = layout.getItemStacks();

        int index = craftInputSlot1;

        // Grid coordinates: lists 0 and 1 form the lower row at y 24, and lists 2 and 3 form the
        // upper row at y 4.
        int[] slotX = {9, 30, 9, 30};
        int[] slotY = {24, 24, 4, 4};

        List<List<ItemStack>> inputs = ingredients.getInputs(VanillaTypes.ITEM);
        List<List<ItemStack>> outputs = ingredients.getOutputs(VanillaTypes.ITEM);

        // Inputs
        for (int i = 0; i < 4; i++) {
            guiItemStacks.init(index, true, slotX[i], slotY[i]);
            // Inputs past the fourth are not shown, and slots without a list stay empty.
            if (inputs.size() >= i + 1)
                guiItemStacks.set(index, inputs.get(i));
            index++;
        }

        // Extra Output
        if (outputs.get(0).get(0).func_77973_b().getRegistryName().equals(ItemInit.PEARL.getId())) {
            guiItemStacks.init(index+1, false, 91, 0);
            guiItemStacks.setBackground(index+1, slotDrawable);
            guiItemStacks.set(index+1, new ItemStack(ItemInit.COOKED_OYSTER.get()));
        }

        // Output
        guiItemStacks.init(craftOutputSlot, false, 91, 23);
        guiItemStacks.set(craftOutputSlot, outputs.get(0));
    }
}
