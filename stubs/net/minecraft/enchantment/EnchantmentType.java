// Stand-in for Minecraft's EnchantmentType.
package net.minecraft.enchantment;

import java.util.function.Predicate;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.Item;

/**
 * Only six types exist here; Minecraft also has weapon, digger, bow, crossbow, trident and others.
 */
public enum EnchantmentType {
    ARMOR(i -> i instanceof ArmorItem),
    ARMOR_FEET(i -> isArmor(i, EquipmentSlotType.FEET)),
    ARMOR_LEGS(i -> isArmor(i, EquipmentSlotType.LEGS)),
    ARMOR_CHEST(i -> isArmor(i, EquipmentSlotType.CHEST)),
    ARMOR_HEAD(i -> isArmor(i, EquipmentSlotType.HEAD)),
    BREAKABLE(i -> i.func_77645_m());

    private final Predicate<Item> test;

    EnchantmentType(Predicate<Item> test) {
        this.test = test;
    }

    private static boolean isArmor(Item item, EquipmentSlotType slot) {
        return item instanceof ArmorItem && ((ArmorItem) item).func_185083_B_() == slot;
    }

    public boolean func_77557_a(Item item) {
        return item != null && test.test(item);
    }
}
