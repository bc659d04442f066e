// Stand-in for Minecraft's BreedGoal.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.passive.AnimalEntity;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class BreedGoal extends Goal {
    protected final AnimalEntity field_75390_d;
    protected final World field_75394_a;
    protected AnimalEntity field_75391_e;
    private int spawnBabyDelay;
    private final double moveSpeed;

    public BreedGoal(AnimalEntity animal, double speed) {
        this.field_75390_d = animal;
        this.field_75394_a = animal.field_70170_p;
        this.moveSpeed = speed;
        func_220684_a(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    public boolean func_75250_a() {
        if (!field_75390_d.func_70880_s()) return false;
        field_75391_e = null;
        double best = Double.MAX_VALUE;
        for (AnimalEntity other : field_75394_a.func_217357_a(field_75390_d.getClass(), field_75390_d.func_174813_aQ().func_186662_g(8.0D))) {
            double d = field_75390_d.func_70068_e(other);
            if (field_75390_d.func_70878_b(other) && d < best) { best = d; field_75391_e = other; }
        }
        return field_75391_e != null;
    }

    public boolean func_75253_b() {
        return field_75391_e.func_70089_S() && field_75391_e.func_70880_s() && spawnBabyDelay < 60;
    }

    public void func_75251_c() {
        field_75391_e = null;
        spawnBabyDelay = 0;
    }

    public void func_75246_d() {
        field_75390_d.func_70671_ap().func_75651_a(field_75391_e, 10.0F, field_75390_d.func_70646_bf());
        field_75390_d.func_70661_as().func_75497_a(field_75391_e, moveSpeed);
        if (++spawnBabyDelay >= 60 && field_75390_d.func_70068_e(field_75391_e) < 9.0D) func_75388_i();
    }

    protected void func_75388_i() {
        field_75390_d.func_234177_a_((ServerWorld) field_75394_a, field_75391_e);
    }
}
