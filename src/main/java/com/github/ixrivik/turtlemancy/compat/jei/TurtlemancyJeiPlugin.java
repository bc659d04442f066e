/*
 * Registers the cauldron and altar recipe pages with JEI, which finds the plugin through the
 * @JeiPlugin annotation. registerCategories creates both categories and keeps them in static
 * fields. The catalyst and recipe registrations read those fields' UIDs, so they depend on
 * registerCategories having run first.
 */
package com.github.ixrivik.turtlemancy.compat.jei;

import com.github.ixrivik.turtlemancy.common.recipes.AltarRecipes;
import com.github.ixrivik.turtlemancy.common.recipes.TurtlemyRecipes;
import com.github.ixrivik.turtlemancy.core.init.ItemInit;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

@JeiPlugin
public class TurtlemancyJeiPlugin implements IModPlugin {

    /**
     * Raw-typed public fields that stay null until registerCategories assigns them.
     */
    public static IRecipeCategory TURTLEMY_CATEGORY;
    public static IRecipeCategory RITUAL_CATEGORY;

    @Override
    public ResourceLocation getPluginUid() {
        return new ResourceLocation("turtlemancy", "jei_plugin");
    }

    @Override
    public void registerCategories(IRecipeCategoryRegistration registry) {
        final IGuiHelper guiHelper = registry.getJeiHelpers().getGuiHelper();

        registry.addRecipeCategories(TURTLEMY_CATEGORY = new TurtlemyCategory(guiHelper));
        registry.addRecipeCategories(RITUAL_CATEGORY = new RitualCategory(guiHelper));
    }

    @Override
    public void registerRecipeCatalysts(IRecipeCatalystRegistration registration) {
        // The cauldron item is shown as the catalyst on the turtlemy page, and the altar item on
        // the ritual page.
        registration.addRecipeCatalyst(new ItemStack(ItemInit.TURTLE_CAULDRON.get()), TURTLEMY_CATEGORY.getUid());
        registration.addRecipeCatalyst(new ItemStack(ItemInit.TURTLE_ALTAR.get()), RITUAL_CATEGORY.getUid());
    }

    @Override
    public void registerRecipes(IRecipeRegistration registry) {
        // Recipe lists come already wrapped from the recipe holders, matching each category's
        // recipe class.
        registry.addRecipes(TurtlemyRecipes.getWrappedRecipes(), TURTLEMY_CATEGORY.getUid());
        registry.addRecipes(AltarRecipes.getWrappedRecipes(), RITUAL_CATEGORY.getUid());
    }
}
