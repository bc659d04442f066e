// Stand-in for Minecraft's Enchantments constants.
package net.minecraft.enchantment;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraftforge.registries.ForgeRegistries;

public class Enchantments {
    private static final EquipmentSlotType[] ARMOR = { EquipmentSlotType.HEAD, EquipmentSlotType.CHEST, EquipmentSlotType.LEGS, EquipmentSlotType.FEET };

    public static final Enchantment field_180309_e = register("feather_falling", Enchantment.Rarity.UNCOMMON, EnchantmentType.ARMOR_FEET, 4, EquipmentSlotType.FEET);
    public static final Enchantment field_185299_g = register("aqua_affinity", Enchantment.Rarity.RARE, EnchantmentType.ARMOR_HEAD, 1, EquipmentSlotType.HEAD);
    public static final Enchantment field_92091_k = register("thorns", Enchantment.Rarity.VERY_RARE, EnchantmentType.ARMOR_CHEST, 3, ARMOR);
    public static final Enchantment field_185307_s = register("unbreaking", Enchantment.Rarity.UNCOMMON, EnchantmentType.BREAKABLE, 3, EquipmentSlotType.values());

    private static Enchantment register(String id, Enchantment.Rarity rarity, EnchantmentType type, int maxLevel, EquipmentSlotType... slots) {
        // Only the maximum level is overridden; vanilla's subclasses also set enchantability
        // ranges, which this stub leaves out.
        Enchantment e = new Enchantment(rarity, type, slots) {
            @Override
            public int func_77325_b() {
                return maxLevel;
            }
        };
        ForgeRegistries.ENCHANTMENTS.register(e.setRegistryName(id));
        return e;
    }
}
