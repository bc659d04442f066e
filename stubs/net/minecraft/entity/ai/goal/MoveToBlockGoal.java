// Stand-in for Minecraft's MoveToBlockGoal.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorldReader;

public abstract class MoveToBlockGoal extends Goal {
    protected final CreatureEntity field_179495_c;
    public final double field_179492_d;
    protected int field_179496_a;
    protected int field_179493_e;
    private int maxStayTicks;
    protected BlockPos field_179494_b = BlockPos.field_177992_a;
    private boolean isAboveDestination;
    private final int searchLength;
    private final int verticalSearchRange;
    protected int field_203112_e;

    public MoveToBlockGoal(CreatureEntity creature, double speed, int length) {
        this(creature, speed, length, 1);
    }

    public MoveToBlockGoal(CreatureEntity creature, double speed, int length, int vertical) {
        this.field_179495_c = creature;
        this.field_179492_d = speed;
        this.searchLength = length;
        this.verticalSearchRange = vertical;
        func_220684_a(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.JUMP));
    }

    protected abstract boolean func_179488_a(IWorldReader world, BlockPos pos);

    public boolean func_75250_a() {
        if (field_179496_a > 0) { field_179496_a--; return false; }
        field_179496_a = 200 + field_179495_c.func_70681_au().nextInt(200);
        return func_179489_g();
    }

    public boolean func_75253_b() {
        return field_179493_e >= -maxStayTicks && field_179493_e <= 1200 && func_179488_a(field_179495_c.field_70170_p, field_179494_b);
    }

    public void func_75249_e() {
        moveToDestination();
        field_179493_e = 0;
        maxStayTicks = field_179495_c.func_70681_au().nextInt(field_179495_c.func_70681_au().nextInt(1200) + 1200) + 1200;
    }

    protected void moveToDestination() {
        field_179495_c.func_70661_as().func_75492_a(field_179494_b.func_177958_n() + 0.5D, field_179494_b.func_177956_o() + 1, field_179494_b.func_177952_p() + 0.5D, field_179492_d);
    }

    public boolean func_203108_i() { return field_179493_e % 40 == 0; }

    /**
     * The 1-block reach is fixed here; vanilla reads it from an overridable method.
     */
    public void func_75246_d() {
        BlockPos target = field_179494_b.func_177984_a();
        double dx = target.func_177958_n() + 0.5D - field_179495_c.func_226277_ct_();
        double dy = target.func_177956_o() - field_179495_c.func_226278_cu_();
        double dz = target.func_177952_p() + 0.5D - field_179495_c.func_226281_cx_();
        if (dx * dx + dy * dy + dz * dz > 1.0D) {
            isAboveDestination = false;
            field_179493_e++;
            if (func_203108_i()) field_179495_c.func_70661_as().func_75492_a(target.func_177958_n() + 0.5D, target.func_177956_o(), target.func_177952_p() + 0.5D, field_179492_d);
        } else {
            isAboveDestination = true;
            field_179493_e--;
        }
    }

    protected boolean func_179487_f() { return isAboveDestination; }

    /**
     * Scans the whole box and keeps the nearest match; vanilla walks outward ring by ring, takes
     * the first match, and also skips positions outside the creature's home range.
     */
    protected boolean func_179489_g() {
        BlockPos origin = field_179495_c.func_233580_cy_();
        BlockPos best = null;
        double bestDist = Double.MAX_VALUE;
        for (int dy = field_203112_e - 1; dy < verticalSearchRange; dy++)
            for (int dx = -searchLength; dx <= searchLength; dx++)
                for (int dz = -searchLength; dz <= searchLength; dz++) {
                    double d = dx * dx + dy * dy + dz * dz;
                    BlockPos p = origin.func_177982_a(dx, dy, dz);
                    if (d < bestDist && func_179488_a(field_179495_c.field_70170_p, p)) { best = p; bestDist = d; }
                }
        if (best == null) return false;
        field_179494_b = best;
        return true;
    }
}
