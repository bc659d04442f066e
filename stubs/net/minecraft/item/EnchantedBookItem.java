// Stand-in for Minecraft's EnchantedBookItem: a book keeps its enchantments under StoredEnchantments.
package net.minecraft.item;

import net.minecraft.enchantment.EnchantmentData;

public class EnchantedBookItem {
    public static void func_92115_a(ItemStack book, EnchantmentData data) {
        book.addEnchantment("StoredEnchantments", data.field_76302_b, data.field_76303_c);
    }
}
