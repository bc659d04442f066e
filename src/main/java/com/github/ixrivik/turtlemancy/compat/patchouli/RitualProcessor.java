/*
 * Feeds a Patchouli page the contents of one altar recipe. setup reads the page's "recipe"
 * variable as a resource id, looks the recipe up once and keeps it in a field. process is then
 * called per template key and answers altar_item, inputN, sacrifice and output from that recipe.
 * Any other key gives null, and so does every key when the lookup found nothing.
 */
package com.github.ixrivik.turtlemancy.compat.patchouli;

import com.github.ixrivik.turtlemancy.common.recipes.AltarRecipe;
import com.github.ixrivik.turtlemancy.common.recipes.AltarRecipes;

import net.minecraft.client.resources.I18n;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

import vazkii.patchouli.api.IComponentProcessor;
import vazkii.patchouli.api.IVariable;
import vazkii.patchouli.api.IVariableProvider;

public class RitualProcessor implements IComponentProcessor {

	protected AltarRecipe recipe;
	
	@Override
	public void setup(IVariableProvider variables) {
		String recipeId = variables.get("recipe").asString();
		this.recipe = AltarRecipes.getRecipe(new ResourceLocation(recipeId));
	}
	
	@Override
	public IVariable process(String key) {
		if(this.recipe == null) return null;
		if (key.startsWith("altar_item")){
			return IVariable.from(new ItemStack(ForgeRegistries.ITEMS.getValue(recipe.itemInAltar)));
		} else if(key.startsWith("input")) {
			// Keys are 1-based, so "input3" gives index 2. A suffix that is not an integer makes
			// parseInt throw NumberFormatException.
			int index = Integer.parseInt(key.substring("input".length())) - 1;
	        if(index >= this.recipe.getRecipe().size() && this.recipe.getRecipe().get(0).type != 1 ) return null;
	        // A type 1 first entry lists its materials as the leading inputs
	        if(this.recipe.getRecipe().get(0).type == 1) {
	        	// The first material-count input slots show those materials; the later slots show
	        	// entry 1 onward.
	        	if(index < this.recipe.getRecipe().get(0).materials.size()) {
	        		AltarRecipe.RitualItem ritualItem = this.recipe.getRecipe().get(0);
	        		ItemStack item = new ItemStack(ForgeRegistries.ITEMS.getValue(ritualItem.materials.get(index)));
	        		return IVariable.from(item);
	        	}
	        	else if (this.recipe.getRecipe().size() > index - this.recipe.getRecipe().get(0).materials.size() + 1)
	        		index = index - this.recipe.getRecipe().get(0).materials.size() + 1;
	        	else
	        	return null;
	        }
	        // Example with a type 1 first entry of three materials and four entries: input4 has
	        // index 3, which is remapped to 3 - 3 + 1 = 1. input6 maps to entry 3, and input7
	        // would map to 4, which fails the size check and returned null.
	        AltarRecipe.RitualItem ritualItem = this.recipe.getRecipe().get(index);
	        // Only type 0 entries produce a stack, sized by the entry's count; other types fall
	        // through to the final null.
	        if(ritualItem.type == 0) {
	        	ResourceLocation itemName = ritualItem.itemName;
	        	ItemStack item = new ItemStack(ForgeRegistries.ITEMS.getValue(itemName), ritualItem.count);
	        	return IVariable.from(item);
	        }
		} else if (key.equals("sacrifice")){
			for (AltarRecipe.RitualItem ritual : this.recipe.getRecipe()) {
				// The first type 2 entry supplies the text: a translated prefix, a space, then the
				// translated key of its entity type. With no such entry, null is returned.
				if(ritual.type == 2) {
					return IVariable.wrap(I18n.func_135052_a("patchouli.turtlemancy.sacrifice", new Object[0]) + " " + I18n.func_135052_a(ritual.entityType.func_210760_d(), new Object[0]));
				}
			}
		} else if (key.equals("output")){
			return IVariable.from(this.recipe.getOutput());
		} return null;
	}
			

}
