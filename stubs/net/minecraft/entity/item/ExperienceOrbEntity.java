// Stand-in for Minecraft's ExperienceOrbEntity.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MoverType;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.world.World;

public class ExperienceOrbEntity extends Entity {
    public int field_70530_e;
    private int age;

    public ExperienceOrbEntity(EntityType<? extends ExperienceOrbEntity> type, World world) {
        super(type, world);
    }

    public ExperienceOrbEntity(World world, double x, double y, double z, int value) {
        this(EntityType.field_200750_t, world);
        func_70107_b(x, y, z);
        field_70530_e = value;
    }

    public void func_70071_h_() {
        super.func_70071_h_();
        if (!func_189652_ae()) func_213317_d(func_213322_ci().func_72441_c(0.0D, -0.03D, 0.0D));
        // Unlike Minecraft's orb, this one never drifts toward a nearby player and keeps 0.98 drag
        // even on the ground.
        func_213315_a(MoverType.SELF, func_213322_ci());
        func_213317_d(func_213322_ci().func_186678_a(0.98D));
        if (++age >= 6000) func_70106_y();
    }

    protected void func_70088_a() {}
    public IPacket<?> func_213297_N() { return null; }
    protected void func_213281_b(CompoundNBT nbt) { nbt.func_74768_a("Value", field_70530_e); }
    protected void func_70037_a(CompoundNBT nbt) { field_70530_e = nbt.func_74762_e("Value"); }
}
