// Stand-in for Minecraft's Enchantment.
package net.minecraft.enchantment;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class Enchantment extends ForgeRegistryEntry<Enchantment> {
    public final EnchantmentType field_77351_c;
    private final Rarity rarity;
    private final EquipmentSlotType[] slots;

    protected Enchantment(Rarity rarity, EnchantmentType type, EquipmentSlotType[] slots) {
        this.rarity = rarity;
        this.field_77351_c = type;
        this.slots = slots;
    }

    public int func_77319_d() {
        return 1;
    }

    public int func_77325_b() {
        return 1;
    }

    protected boolean func_77326_a(Enchantment other) {
        return this != other;
    }

    public final boolean func_191560_c(Enchantment other) {
        return func_77326_a(other) && other.func_77326_a(this);
    }

    /**
     * Checks the type directly, so an item's Forge canApplyAtEnchantingTable override is never
     * consulted, unlike Forge, which asks the stack.
     */
    public boolean canApplyAtEnchantingTable(ItemStack stack) {
        return field_77351_c != null && field_77351_c.func_77557_a(stack.func_77973_b());
    }

    public boolean isAllowedOnBooks() {
        return true;
    }

    public enum Rarity {
        COMMON(10), UNCOMMON(5), RARE(2), VERY_RARE(1);

        private final int weight;

        Rarity(int weight) {
            this.weight = weight;
        }

    }
}
