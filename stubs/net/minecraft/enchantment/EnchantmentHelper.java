// Stand-in for Minecraft's EnchantmentHelper.
package net.minecraft.enchantment;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class EnchantmentHelper {
    public static Map<Enchantment, Integer> func_82781_a(ItemStack stack) {
        Map<Enchantment, Integer> map = new LinkedHashMap<>();
        CompoundNBT tag = stack.func_190926_b() ? null : stack.func_77978_p();
        if (tag == null || Enchantments.field_180309_e == null) {
            return map;
        }
        // An enchanted book's enchantments are stored for the anvil; any other item's are its own.
        ListNBT list = tag.func_150295_c(stack.func_77973_b() == Items.field_151134_bR ? "StoredEnchantments" : "Enchantments", 10);
        for (int i = 0; i < list.size(); i++) {
            CompoundNBT entry = list.func_150305_b(i);
            Enchantment e = ForgeRegistries.ENCHANTMENTS.getValue(new ResourceLocation(entry.func_74779_i("id")));
            if (e != null) {
                // A repeated id keeps its highest level; vanilla keeps the last one read.
                map.merge(e, entry.func_74762_e("lvl"), Math::max);
            }
        }
        return map;
    }

    public static int func_77506_a(Enchantment enchantment, ItemStack stack) {
        Integer lvl = func_82781_a(stack).get(enchantment);
        return lvl == null ? 0 : lvl;
    }

    public static int func_185284_a(Enchantment enchantment, LivingEntity entity) {
        int max = 0;
        // Checks every slot; vanilla checks only the slots the enchantment lists.
        for (EquipmentSlotType slot : EquipmentSlotType.values()) {
            max = Math.max(max, func_77506_a(enchantment, entity.func_184582_a(slot)));
        }
        return max;
    }
}
