// Stand-in for Minecraft's PanicGoal.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.ai.RandomPositionGenerator;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.IBlockReader;

public class PanicGoal extends Goal {
    protected final CreatureEntity field_75267_a;
    protected final double field_75265_b;
    protected double field_75266_c, field_75263_d, field_75264_e;

    public PanicGoal(CreatureEntity creature, double speed) {
        this.field_75267_a = creature;
        this.field_75265_b = speed;
        func_220684_a(EnumSet.of(Goal.Flag.MOVE));
    }

    public boolean func_75250_a() {
        if (field_75267_a.func_70643_av() == null && !field_75267_a.func_70027_ad()) return false;
        if (field_75267_a.func_70027_ad()) {
            BlockPos p = func_188497_a(field_75267_a.field_70170_p, field_75267_a, 5, 4);
            if (p != null) {
                field_75266_c = p.func_177958_n();
                field_75263_d = p.func_177956_o();
                field_75264_e = p.func_177952_p();
                return true;
            }
        }
        return func_190863_f();
    }

    protected boolean func_190863_f() {
        Vector3d v = RandomPositionGenerator.func_75463_a(field_75267_a, 5, 4);
        if (v == null) return false;
        field_75266_c = v.field_72450_a;
        field_75263_d = v.field_72448_b;
        field_75264_e = v.field_72449_c;
        return true;
    }

    protected BlockPos func_188497_a(IBlockReader world, Entity entity, int horizontal, int vertical) {
        BlockPos origin = entity.func_233580_cy_(), best = null;
        double bestDist = Double.MAX_VALUE;
        for (int dx = -horizontal; dx <= horizontal; dx++)
            for (int dy = -vertical; dy <= vertical; dy++)
                for (int dz = -horizontal; dz <= horizontal; dz++) {
                    BlockPos p = origin.func_177982_a(dx, dy, dz);
                    double d = dx * dx + dy * dy + dz * dz;
                    if (d < bestDist && world.func_204610_c(p).func_206884_a(FluidTags.field_206959_a)) { best = p; bestDist = d; }
                }
        return best;
    }

    public void func_75249_e() { field_75267_a.func_70661_as().func_75492_a(field_75266_c, field_75263_d, field_75264_e, field_75265_b); }
    public boolean func_75253_b() { return !field_75267_a.func_70661_as().func_75500_f(); }
}
