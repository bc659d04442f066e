/*
 * Pairs an output stack with a registry name and an ordered list of ingredient resource locations
 * that callers append one at a time.
 */
package com.github.ixrivik.turtlemancy.common.recipes;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class TurtlemyRecipe {

	
	ResourceLocation registryName;
	List<ResourceLocation> recipe = new ArrayList<ResourceLocation>();
	
	ItemStack output;
	
	public TurtlemyRecipe(ItemStack output) {
		// The name comes from the output stack's item rather than being passed in.
		registryName = output.func_77973_b().getRegistryName();
		this.output = output;
	}
	
	public TurtlemyRecipe(ItemStack output, ResourceLocation name) {
		registryName = name;
		this.output = output;
	}
	
	public ItemStack getOutput() {
		return output;
	}
	
	public List<ResourceLocation> getRecipe() {
		// Returns the live field, so changes a caller makes to it show up in this recipe.
		return recipe;
	}
	
	public ResourceLocation getRegistryName() {
		return registryName;
	}
	
	public void setRegistryName(String namespace, String path) {
		registryName = new ResourceLocation(namespace, path);
	}
	
	/**
	 * Appends in call order; duplicates are kept.
	 */
	public void add(ResourceLocation name) {
		recipe.add(name);
	}
	
}
