package com.github.ixrivik.turtlemancy.common.recipes;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.EntityType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

/**
 * Plain data holder for an altar ritual: the item that starts it, an ordered list of slots, and
 * the output. All fields are public, and the getters return the live objects.
 */
public class AltarRecipe {

    /**
     * Registry name for this recipe
     */
    public ResourceLocation registryName;
    /**
     * Item placed on the altar to start the ritual.
     */
    public ResourceLocation itemInAltar;
    /**
     * The items required to finish the ritual.
     */
    public List<RitualItem> recipe = new ArrayList<RitualItem>();
    /**
     * The output of this recipe.
     */
    public ItemStack output;

    /**
     * Class that holds a recipe item information.
     */
    public class RitualItem {
        /**
         * List of materials that can be used in this slot.
         * Only used if {@link #type} == 1.
         */
        public List<ResourceLocation> materials = new ArrayList<ResourceLocation>();
        /**
         * Count of the item required.
         * Only used if {@link #type} == 0.
         */
        public int count;
        /**
         * Item required to progress the recipe in this slot.
         * Only used if {@link #type} == 0.
         */
        public ResourceLocation itemName;
        /**
         * EntityType of an entity required to progress the recipe in this slot.
         * Only used if {@link #type} == 2.
         */
        public EntityType<?> entityType;

        /**
         * Determines the type of items that this slot can hold.
         * 0: Single Item.
         * 1: Material list.
         * 2: Entity.
         */
        public int type = -1;
        
        /**
         * Single-item slot. Here materials stays an empty list, entityType stays null, and count
         * is stored as given.
         */
        public RitualItem(ResourceLocation itemNameIn, int countIn) {
            this.itemName = itemNameIn;
            this.count = countIn;
            this.type = 0;
        }

        /**
         * Material slot. It keeps the passed list itself rather than a copy, while count stays 0
         * and itemName stays null.
         */
        public RitualItem(List<ResourceLocation> materialsIn) {
            this.materials = materialsIn;
            this.type = 1;
        }
        
        /**
         * Entity slot. Here materials stays empty, itemName stays null and count stays 0.
         */
        public RitualItem(EntityType<?> typeIn) {
            this.type = 2;
            this.entityType = typeIn;
        }

    }

    /**
     * 
     * @param itemInAltarName ResourceLocation of the item required to start the ritual.
     * @param outputIn The output for the finished recipe. Using this parameter will result in the registry name being set based on the output item. 
     * 
     */
    public AltarRecipe(ResourceLocation itemInAltarName, ItemStack outputIn) {
        this.output = outputIn;
        this.itemInAltar = itemInAltarName;
        // The name comes from the output item, so two recipes with the same output item share a
        // name unless one of them is renamed.
        this.registryName = outputIn.func_77973_b().getRegistryName();
    }

    /**
     * 
     * @param itemInAltarName The item required to start the ritual.
     * @param outputIn The output for the finished recipe.
     * @param registryNameIn The registry name for the recipe.
     * 
     */
    public AltarRecipe(ResourceLocation itemInAltarName, ItemStack outputIn, ResourceLocation registryNameIn) {
        this.output = outputIn;
        this.itemInAltar = itemInAltarName;
        this.registryName = registryNameIn;
    }

    /**
     * Gets the output of this recipe
     * @return Output ItemStack.
     */
    public ItemStack getOutput() {
        return this.output;
    }

    /***
     * Gets the recipe required to progress the ritual.
     * @return List of RitualItems that makes up the recipe.
     */
    public List<RitualItem> getRecipe() {
        // This is the live list, so a caller's changes alter the recipe.
        return this.recipe;
    }

    /**
     * Gets the registry name for this recipe.
     * @return Registry name as a {@link ResourceLocation}.
     */
    public ResourceLocation getRegistryName() {
        return this.registryName;
    }

    /**
     * Sets the registry name for this recipe
     * @param namespace Namespace for the recipe.
     * @param path Path for the recipe.
     */
    public void setRegistryName(String namespace, String path) {
        // Replaces whatever name either constructor set.
        this.registryName = new ResourceLocation(namespace, path);
    }

    /**
     * Adds an item to the recipe.
     * @param name ResourceLocation for an item.
     * @param count Amount of the item required.
     */
    public void addItem(ResourceLocation name, int count) {
        // Slots are appended in call order. Repeated calls add duplicate slots.
        this.recipe.add(new RitualItem(name, count));
    }

    /**
     * Adds a copy of a list of items that can be used in this slot.
     * @param materials List of materials that can be used in this slot.
     */
    public void addMaterials(List<ResourceLocation> materials) {
        List<ResourceLocation> m = new ArrayList<ResourceLocation>();
        // The copy keeps later changes to the caller's list out of this slot.
        m.addAll(materials);
        this.recipe.add(new RitualItem(m));
    }

    /**
     * Adds an EntityType to the slot.
     * @param type EntityType that can be used in this slot.
     */
    public void addMob(EntityType<?> type) {
        this.recipe.add(new RitualItem(type));
    }

}
