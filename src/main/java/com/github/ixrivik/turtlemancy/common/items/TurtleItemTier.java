package com.github.ixrivik.turtlemancy.common.items;

import java.util.function.Supplier;

import com.github.ixrivik.turtlemancy.core.init.ItemInit;

import net.minecraft.item.IItemTier;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.common.util.Lazy;

/**
 * Tool tiers of the mod. BEDROCK is the bedrock pickaxe's tier: a top tier like netherite, with
 * 2031 uses, repaired with fragments of bedrock.
 */
public enum TurtleItemTier implements IItemTier {
    BEDROCK(4, 2031, 9.0F, 4.0F, 15, () -> Ingredient.func_199804_a(ItemInit.FOB.get()));

    private final int harvestLevel;
    private final int maxUses;
    private final float efficiency;
    private final float attackDamage;
    private final int enchantability;
    // Same reason as in ItemInit.TurtlemancyMaterials: the repair item may not be registered yet
    // when this enum loads, so it is looked up on first request.
    private final Lazy<Ingredient> repairMaterialLazy;

    TurtleItemTier(int harvestLevelIn, int maxUsesIn, float efficiencyIn, float attackDamageIn, int enchantabilityIn, Supplier<Ingredient> repairMaterialSupplier) {
        this.harvestLevel = harvestLevelIn;
        this.maxUses = maxUsesIn;
        this.efficiency = efficiencyIn;
        this.attackDamage = attackDamageIn;
        this.enchantability = enchantabilityIn;
        this.repairMaterialLazy = Lazy.concurrentOf(repairMaterialSupplier);
    }

    @Override
    public int func_200926_a() {
        return this.maxUses;
    }

    @Override
    public float func_200928_b() {
        return this.efficiency;
    }

    @Override
    public float func_200929_c() {
        return this.attackDamage;
    }

    @Override
    public int func_200925_d() {
        return this.harvestLevel;
    }

    @Override
    public int func_200927_e() {
        return this.enchantability;
    }

    @Override
    public Ingredient func_200924_f() {
        return this.repairMaterialLazy.get();
    }
}
