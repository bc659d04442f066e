/*
 * Armor item that passes its material, slot and properties to ArmorItem unchanged, and also
 * publishes LESS_HEALTH, a fixed-UUID modifier that adds -2 by the ADDITION operation.
 */
package com.github.ixrivik.turtlemancy.common.items;

import java.util.UUID;

import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;

public class MagmaticTurtleArmorItem extends ArmorItem {

	public static final AttributeModifier LESS_HEALTH = new AttributeModifier(UUID.fromString("0fb22c2f-7113-34cf-8899-c5cf9bf372fe"), "turtlemancy:turtle_armor_less_health", -2F, AttributeModifier.Operation.ADDITION);
    
	public MagmaticTurtleArmorItem(IArmorMaterial materialIn, EquipmentSlotType slot, Properties builderIn) {
		super(materialIn, slot, builderIn);
	}

}
