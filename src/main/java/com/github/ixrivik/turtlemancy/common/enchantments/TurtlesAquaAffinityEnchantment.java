/*
 * Defines an enchantment and a nested Forge event handler that raises a player's block-breaking
 * speed when this enchantment is present. The enchantment class fixes its two level-related
 * overrides at 1, refuses pairing with one vanilla enchantment and allows books. The handler reads
 * the enchantment through EnchantmentInit.TURTLES_AQUA_AFFINITY on every BreakSpeed event, so that
 * registry object must be registered before any block is broken.
 */
package com.github.ixrivik.turtlemancy.common.enchantments;

import com.github.ixrivik.turtlemancy.core.init.EnchantmentInit;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class TurtlesAquaAffinityEnchantment extends Enchantment {
    public TurtlesAquaAffinityEnchantment(Enchantment.Rarity rarityIn, EnchantmentType typeIn, EquipmentSlotType[] slots) {
        super(rarityIn, typeIn, slots);
    }

    /**
     * Both this override and the next return the constant 1, so the enchantment has a single
     * level.
     */
    @Override
    public int func_77325_b() {
        return 1;
    }

    @Override
    public int func_77319_d() {
        return 1;
    }

    /**
     * Returns false only when the other enchantment equals Enchantments.field_185299_g; any other
     * enchantment, including this one, is accepted.
     */
    @Override
    protected boolean func_77326_a(Enchantment ench) {
        return !ench.equals(Enchantments.field_185299_g);
    }

    @Override
    public boolean isAllowedOnBooks() {
        return true;
    }

    /**
     * Registered on the Forge bus for mod id "turtlemancy", so the static handler receives every
     * BreakSpeed event without an instance being created.
     */
    @Mod.EventBusSubscriber(modid = "turtlemancy", bus = Mod.EventBusSubscriber.Bus.FORGE)
    public static class TurtlesAquaAffinityEquipped {
        @SubscribeEvent
        public static void breakSpeed(PlayerEvent.BreakSpeed e) {
            PlayerEntity p = e.getPlayer();
            // Both checks must hold: func_203008_ap() must be true and the helper must report a
            // positive value for this enchantment on the player; otherwise the event's speed is
            // left untouched.
            if (p.func_203008_ap() && EnchantmentHelper.func_185284_a(EnchantmentInit.TURTLES_AQUA_AFFINITY.get(), p) > 0) {
                float oldSpeed = e.getOriginalSpeed();
                // Scales from the original speed, not any speed already set by another handler: an
                // original of 2.0 becomes 50.0 when func_233570_aj_() is false and 14.0 when it is
                // true.
                if (!p.func_233570_aj_()) e.setNewSpeed(oldSpeed * 25.0F);
                else e.setNewSpeed(oldSpeed * 7.0F);
            }
        }
    }
}
