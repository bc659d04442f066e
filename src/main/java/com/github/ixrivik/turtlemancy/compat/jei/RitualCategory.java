/*
 * JEI page for altar rituals. setIngredients flattens an AltarRecipe into input lists, with the
 * altar item first, and sets the recipe output. setRecipe then lays those lists onto fixed slot
 * positions over a region of the shared jei_recipes texture. The two methods share an order: list
 * 0 is the altar item and lists 1 to 4 fill the surrounding slots.
 */
package com.github.ixrivik.turtlemancy.compat.jei;

import com.github.ixrivik.turtlemancy.common.recipes.AltarRecipe;
import com.mojang.blaze3d.matrix.MatrixStack;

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

public class RitualCategory implements IRecipeCategory<RecipeWrappers.Ritual> {

    /**
     * TurtlemancyJeiPlugin also uses this id to tie the altar item to this category as a catalyst.
     */
    static final ResourceLocation UID = new ResourceLocation("turtlemancy", "ritual");

    private final IDrawable background;

    private final IDrawable slotDrawable;

    /**
     * Slot indices: 0 is the output and inputs count up from 1, reaching 5 after the altar slot
     * and four ritual slots.
     */
    private static final int craftOutputSlot = 0;
    private static final int craftInputSlot1 = 1;

    public static final int width = 100;
    public static final int height = 68;

    public RitualCategory(IGuiHelper guiHelper) {
        //ResourceLocation location, int uIn, int vIn, int widthIn, int heightIn
        background = guiHelper.createDrawable(new ResourceLocation("turtlemancy", "textures/guis/jei_recipes.png"), 0, 65, 144, 86);
        slotDrawable = guiHelper.getSlotDrawable();
    }

    @Override
    public ResourceLocation getUid() {
        return UID;
    }

    @Override
    public Class getRecipeClass() {
        return RecipeWrappers.Ritual.class;
    }

    @Override
    public String getTitle() {
        return I18n.func_135052_a("jei.turtlemancy.ritual", new Object[0]);
    }

    @Override
    public IDrawable getBackground() {
        return background;
    }

    @Override
    public IDrawable getIcon() {
        return null;
    }

    @Override
    public void draw(RecipeWrappers.Ritual recipe, MatrixStack matrixStack, double mouseX, double mouseY) {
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
    public void setIngredients(RecipeWrappers.Ritual wrapper, IIngredients ingredients) {
        List<List<ItemStack>> inputs = new ArrayList<>();

        // Item names become stacks through the Forge item registry; the altar entry is a single
        // stack of count one.
        ItemStack[] altarStack = { new ItemStack(ForgeRegistries.ITEMS.getValue(wrapper.recipe.itemInAltar)) };
        inputs.add(Arrays.asList(altarStack));

        // Type 0 adds one list holding a stack of the named item in the given count. Type 1 adds
        // one single-stack list per material name. Type 2 adds nothing. Example: one type 0 entry
        // plus a type 1 entry with three materials gives five lists, counting the altar item.
        for (AltarRecipe.RitualItem ritualItem : wrapper.recipe.getRecipe()) {
            if (ritualItem.type == 0) {
                ItemStack[] valid = { new ItemStack(ForgeRegistries.ITEMS.getValue(ritualItem.itemName), ritualItem.count) };
                inputs.add(Arrays.asList(valid));
            }
            else if (ritualItem.type == 1) {
                for (ResourceLocation name : ritualItem.materials) {
                    ItemStack[] valid = { new ItemStack(ForgeRegistries.ITEMS.getValue(name)) };
                    inputs.add(Arrays.asList(valid));
                }
            }
            else if (ritualItem.type == 2) {
            }
        }

        ingredients.setInputLists(VanillaTypes.ITEM, inputs);

        ingredients.setOutput(VanillaTypes.ITEM, wrapper.recipe.getOutput());
    }

    @Override
    public void setRecipe(IRecipeLayout layout, RecipeWrappers.Ritual recipe, IIngredients ingredients) {
        IGuiItemStackGroup guiItemStacks = layout.getItemStacks();

        int index = craftInputSlot1;

        // Positions for the four ritual input slots, in list order 1 to 4.
        int[] slotX = {23, 45, 1, 67};
        int[] slotY = {69, 69, 58, 58};

        List<List<ItemStack>> inputs = ingredients.getInputs(VanillaTypes.ITEM);
        List<List<ItemStack>> outputs = ingredients.getOutputs(VanillaTypes.ITEM);

        // Altar Stack
        guiItemStacks.init(index, true, 34, 1);
        guiItemStacks.set(index, inputs.get(0));
        index++;

        // Inputs
        for (int i = 0; i < 4; i++) {
            guiItemStacks.init(index, true, slotX[i], slotY[i]);
            // Lists past index 4 get no slot, and slots without a list stay empty; with only the
            // altar list, all four ritual slots are empty.
            if (inputs.size() >= i + 2) {
                guiItemStacks.set(index, inputs.get(i + 1));
            }
            index++;
        }

        // Output
        guiItemStacks.init(craftOutputSlot, false, 122, 35);
        guiItemStacks.set(craftOutputSlot, outputs.get(0));
    }
}
