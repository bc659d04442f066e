// Stand-in for Minecraft's FoodStats.
package net.minecraft.util;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;

public class FoodStats {
    private int food = 20;
    private float saturation = 5.0F;
    private float exhaustion;
    private int timer;

    public void func_75122_a(int foodIn, float saturationModifier) {
        food = Math.min(foodIn + food, 20);
        saturation = Math.min(saturation + foodIn * saturationModifier * 2.0F, food);
    }

    public void func_221410_a(Item item, ItemStack stack) {
        if (item.func_219971_r()) {
            Food f = item.func_219967_s();
            func_75122_a(f.func_221466_a(), f.func_221469_b());
        }
    }

    public void func_75118_a(PlayerEntity player) {
        if (exhaustion > 4.0F) {
            exhaustion -= 4.0F;
            if (saturation > 0.0F) saturation = Math.max(saturation - 1.0F, 0.0F); else food = Math.max(food - 1, 0);
        }
        // Minecraft's tick also checks difficulty and the natural-regeneration rule, heals faster
        // from saturation at full food and hurts at zero food; this stub does none of these.
        if (food >= 18 && player.func_110143_aJ() > 0.0F && player.func_110143_aJ() < player.func_110138_aP()) {
            if (++timer >= 80) { player.func_70691_i(1.0F); func_75113_a(6.0F); timer = 0; }
        } else {
            timer = 0;
        }
    }

    public void func_75113_a(float amount) { exhaustion = Math.min(exhaustion + amount, 40.0F); }
    public int func_75116_a() { return food; }
    public void func_75114_a(int level) { food = level; }
    public boolean func_75121_c() { return food < 20; }

    /**
     * Only level and saturation are kept; Minecraft also reads and writes the tick timer and
     * exhaustion.
     */
    public void func_75112_a(CompoundNBT nbt) {
        if (nbt.func_74764_b("foodLevel")) {
            food = nbt.func_74762_e("foodLevel");
            saturation = nbt.func_74760_g("foodSaturationLevel");
        }
    }

    public void func_75117_b(CompoundNBT nbt) {
        nbt.func_74768_a("foodLevel", food);
        nbt.func_74776_a("foodSaturationLevel", saturation);
    }
}
