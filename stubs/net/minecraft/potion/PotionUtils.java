// Stand-in for Minecraft's PotionUtils (the "Potion" and "CustomPotionEffects" tags of a stack).
package net.minecraft.potion;

import java.util.Collection;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;

public class PotionUtils {
    public static Potion func_185191_c(ItemStack stack) {
        CompoundNBT tag = stack.func_77978_p();
        return tag == null || !tag.func_150297_b("Potion", 8) ? Potions.field_185229_a : Potion.func_185168_a(tag.func_74779_i("Potion"));
    }

    public static ItemStack func_185188_a(ItemStack stack, Potion potion) {
        if (potion == Potions.field_185229_a) {
            if (stack.func_77978_p() != null) {
                stack.func_77978_p().func_82580_o("Potion");
            }
        } else {
            stack.func_196082_o().func_74778_a("Potion", potion.getRegistryName().toString());
        }
        return stack;
    }

    public static ItemStack func_185184_a(ItemStack stack, Collection<EffectInstance> effects) {
        if (effects.isEmpty()) {
            return stack;
        }
        CompoundNBT tag = stack.func_196082_o();
        // Reading compound entries keeps existing effects and appends; Minecraft requests list
        // type 9, dropping earlier entries.
        ListNBT list = tag.func_150295_c("CustomPotionEffects", 10);
        for (EffectInstance e : effects) {
            list.add(e.func_82719_a(new CompoundNBT()));
        }
        tag.func_218657_a("CustomPotionEffects", list);
        return stack;
    }

}
