// Stand-in for Minecraft's EnchantedBookItem: a book keeps its enchantments under StoredEnchantments.
package net.minecraft.item;

import net.minecraft.enchantment.EnchantmentData;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;

public class EnchantedBookItem {
    public static void func_92115_a(ItemStack book, EnchantmentData data) {
        CompoundNBT tag = book.func_196082_o();
        if (!tag.func_150297_b("StoredEnchantments", 9)) tag.func_218657_a("StoredEnchantments", new ListNBT());
        CompoundNBT entry = new CompoundNBT();
        entry.func_74778_a("id", String.valueOf(data.field_76302_b.getRegistryName()));
        entry.func_74777_a("lvl", (short) data.field_76303_c);
        tag.func_150295_c("StoredEnchantments", 10).add(entry);
    }
}
