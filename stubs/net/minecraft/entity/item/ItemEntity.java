// Stand-in for Minecraft's ItemEntity.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MoverType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

public class ItemEntity extends Entity {
    private ItemStack stack = ItemStack.field_190927_a;
    private int age, pickupDelay;

    public ItemEntity(EntityType<? extends ItemEntity> type, World world) {
        super(type, world);
    }

    public ItemEntity(World world, double x, double y, double z) {
        this(EntityType.field_200765_E, world);
        func_70107_b(x, y, z);
        field_70177_z = field_70146_Z.nextFloat() * 360.0F;
    }

    public ItemEntity(World world, double x, double y, double z, ItemStack stack) {
        this(world, x, y, z);
        func_92058_a(stack);
    }

    public ItemStack func_92059_d() { return stack; }
    public void func_92058_a(ItemStack stack) { this.stack = stack; }
    public void func_174869_p() { pickupDelay = 10; }
    public void func_174867_a(int ticks) { pickupDelay = ticks; }

    public void func_70071_h_() {
        if (stack.func_190926_b()) { func_70106_y(); return; }
        super.func_70071_h_();
        if (pickupDelay > 0 && pickupDelay != 32767) pickupDelay--;
        Vector3d m = func_213322_ci();
        // In water, items sink slowly here, whereas Minecraft's float upward. This stub also never
        // merges nearby stacks.
        if (!func_189652_ae()) m = m.func_72441_c(0.0D, func_70090_H() ? -0.01D : -0.04D, 0.0D);
        func_213317_d(m);
        func_213315_a(MoverType.SELF, m);
        double f = field_70122_E ? 0.6D * 0.98D : 0.98D;
        Vector3d n = func_213322_ci();
        func_213317_d(new Vector3d(n.field_72450_a * f, n.field_72448_b * 0.98D, n.field_72449_c * f));
        if (!field_70170_p.field_72995_K && ++age >= 6000) func_70106_y();
    }

    protected void func_70088_a() {}
    public IPacket<?> func_213297_N() { return null; }

    protected void func_213281_b(CompoundNBT nbt) {
        nbt.func_74768_a("Age", age);
        nbt.func_74768_a("PickupDelay", pickupDelay);
        if (!stack.func_190926_b()) {
            // Only the item id and count are stored, so any stack tag is lost. Minecraft saves the
            // whole stack as a compound under Item.
            nbt.func_74778_a("Item", stack.func_77973_b().getRegistryName().toString());
            nbt.func_74768_a("Count", stack.func_190916_E());
        }
    }

    protected void func_70037_a(CompoundNBT nbt) {
        age = nbt.func_74762_e("Age");
        pickupDelay = nbt.func_74762_e("PickupDelay");
        Item item = nbt.func_74764_b("Item") ? ForgeRegistries.ITEMS.getValue(new ResourceLocation(nbt.func_74779_i("Item"))) : null;
        stack = item == null ? ItemStack.field_190927_a : new ItemStack(item, nbt.func_74762_e("Count"));
        if (stack.func_190926_b()) func_70106_y();
    }
}
