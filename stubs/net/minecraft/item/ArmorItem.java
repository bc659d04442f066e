// Stand-in for Minecraft's ArmorItem.
package net.minecraft.item;

import net.minecraft.inventory.EquipmentSlotType;

public class ArmorItem extends Item {
    protected final EquipmentSlotType field_77881_a;
    protected final IArmorMaterial field_200882_e;
    private final int damageReduce;
    private final float toughness;
    protected final float field_234655_c_;

    public ArmorItem(IArmorMaterial material, EquipmentSlotType slot, Item.Properties properties) {
        super(properties.func_200915_b(material.func_200896_a(slot)));
        this.field_200882_e = material;
        this.field_77881_a = slot;
        this.damageReduce = material.func_200902_b(slot);
        this.toughness = material.func_200901_e();
        this.field_234655_c_ = material.func_230304_f_();
    }

    public EquipmentSlotType func_185083_B_() { return field_77881_a; }
    @Override public int func_77619_b() { return field_200882_e.func_200900_a(); }

    @Override public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
        return field_200882_e.func_200898_c().test(repair);
    }
}
