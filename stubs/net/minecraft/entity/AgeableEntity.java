// Stand-in for Minecraft's AgeableEntity.
package net.minecraft.entity;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public abstract class AgeableEntity extends CreatureEntity {
    private int growingAge;

    protected AgeableEntity(EntityType<? extends AgeableEntity> type, World world) {
        super(type, world);
    }

    public abstract AgeableEntity func_241840_a(ServerWorld world, AgeableEntity mate);

    public int func_70874_b() { return growingAge; }

    public void func_70873_a(int age) {
        int old = growingAge;
        growingAge = age;
        if ((old < 0) != (age < 0)) {
            func_213323_x_();
            func_175500_n();
        }
    }

    /**
     * Ignores the forced flag and leaves a positive age uncapped; vanilla caps every result at
     * zero and uses the flag for a forced age.
     */
    public void func_175501_a(int seconds, boolean forced) {
        int age = growingAge + seconds * 20;
        func_70873_a(growingAge < 0 ? Math.min(age, 0) : age);
    }

    public void func_82227_f(boolean child) { func_70873_a(child ? -24000 : 0); }
    protected void func_175500_n() {}
    public boolean func_70631_g_() { return growingAge < 0; }

    public void func_70636_d() {
        super.func_70636_d();
        if (!field_70170_p.field_72995_K && func_70089_S()) {
            if (growingAge < 0) func_70873_a(growingAge + 1);
            else if (growingAge > 0) func_70873_a(growingAge - 1);
        }
    }

    public void func_213281_b(CompoundNBT nbt) {
        super.func_213281_b(nbt);
        nbt.func_74768_a("Age", growingAge);
    }

    public void func_70037_a(CompoundNBT nbt) {
        super.func_70037_a(nbt);
        func_70873_a(nbt.func_74762_e("Age"));
    }
}
