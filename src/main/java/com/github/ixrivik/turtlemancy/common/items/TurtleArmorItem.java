/*
 * Armor piece that hands its material, slot and properties unchanged to ArmorItem and exposes a
 * shared attribute modifier.
 */
package com.github.ixrivik.turtlemancy.common.items;

import java.util.UUID;

import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;

public class TurtleArmorItem extends ArmorItem {
    
    /**
     * Flat ADDITION of 12.0 under a fixed UUID, so the modifier can be looked up by that id.
     */
    public static final AttributeModifier MORE_HEALTH = new AttributeModifier(UUID.fromString("0fb88c2f-7224-36cf-8899-c5cf9bf372fe"), "turtlemancy:turtle_armor_more_health", 12.0D, AttributeModifier.Operation.ADDITION);

    public TurtleArmorItem(IArmorMaterial materialIn, EquipmentSlotType slot, Item.Properties builderIn) {
        super(materialIn, slot, builderIn);

    }

}
