/*
 * Feeds a Patchouli page one Turtlemy recipe. setup resolves the page's "recipe" id into a field,
 * and process maps inputN keys to the recipe's item list and "output" to its result. Unknown keys
 * and a missing recipe give null.
 */
package com.github.ixrivik.turtlemancy.compat.patchouli;

import com.github.ixrivik.turtlemancy.common.recipes.TurtlemyRecipe;
import com.github.ixrivik.turtlemancy.common.recipes.TurtlemyRecipes;
import com.github.ixrivik.turtlemancy.core.init.ItemInit;

import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

import vazkii.patchouli.api.IComponentProcessor;
import vazkii.patchouli.api.IVariable;
import vazkii.patchouli.api.IVariableProvider;

public class TurtlemyProcessor implements IComponentProcessor {

	protected TurtlemyRecipe recipe;
	
	@Override
	public void setup(IVariableProvider variables) {
		String recipeId = variables.get("recipe").asString();
		this.recipe = TurtlemyRecipes.getRecipe(new ResourceLocation(recipeId));
	}
	
	@Override
	public IVariable process(String key) {
		if(this.recipe == null) return null;
		if(key.startsWith("input")) {
			// Keys are 1-based, so "input1" reads list entry 0. An index past the end of the list
			// gives null, and each input is shown as a single item.
			int index = Integer.parseInt(key.substring("input".length())) - 1;
	        if(index >= this.recipe.getRecipe().size() ) return null;
	        ResourceLocation itemName = this.recipe.getRecipe().get(index);
    		ItemStack item = new ItemStack(ForgeRegistries.ITEMS.getValue(itemName));
    		return IVariable.from(item);
		} else if (key.equals("output")) {
			// When the output's item matches Items.field_151079_bi or FOB by registry name, a
			// fresh one-item stack of that item is shown instead of the stored output stack. Any
			// other output is shown as stored.
			if(this.recipe.getOutput().func_77973_b().getRegistryName().equals(Items.field_151079_bi.getRegistryName()))
				return IVariable.from(new ItemStack(Items.field_151079_bi));
			else if(this.recipe.getOutput().func_77973_b().getRegistryName().equals(ItemInit.FOB.getId()))
				return IVariable.from(new ItemStack(ItemInit.FOB.get()));
			return IVariable.from(this.recipe.getOutput());
		}
		return null;
	}
	
	

}
