// Stand-in for Minecraft's PathNavigator.
// No real path finding: the mob is steered in a straight line to the requested point.
package net.minecraft.pathfinding;

import net.minecraft.entity.Entity;
import net.minecraft.entity.MobEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public abstract class PathNavigator {
    protected final MobEntity field_75515_a;
    protected final World field_75513_b;
    protected NodeProcessor field_179695_a;
    protected double field_75511_d;
    private final PathFinder pathFinder;
    private Vector3d target;
    private int ticks, lastProgress;
    private double lastDist;

    public PathNavigator(MobEntity entity, World world) {
        this.field_75515_a = entity;
        this.field_75513_b = world;
        // Always asks for 16 visited nodes, while Minecraft passes sixteen times the mob's follow
        // range.
        this.pathFinder = func_179679_a(16);
    }

    protected abstract PathFinder func_179679_a(int maxVisitedNodes);
    protected abstract boolean func_75485_k();

    public boolean func_188555_b(BlockPos pos) {
        // Counts any non-air block below as standable, while Minecraft requires an opaque cube.
        return !field_75513_b.func_180495_p(pos.func_177977_b()).func_196958_f();
    }

    /**
     * Returns true without finding a path, while Minecraft returns false when none is found.
     */
    public boolean func_75492_a(double x, double y, double z, double speed) {
        if (!func_75485_k()) return false;
        target = new Vector3d(x, y, z);
        field_75511_d = speed;
        ticks = lastProgress = 0;
        lastDist = Double.MAX_VALUE;
        return true;
    }

    public boolean func_75497_a(Entity entity, double speed) {
        return func_75492_a(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(), speed);
    }

    public boolean func_75500_f() { return target == null; }
    public void func_75499_g() { target = null; }

    public void func_75501_e() {
        if (target == null) return;
        ticks++;
        double dx = target.field_72450_a - field_75515_a.func_226277_ct_(), dz = target.field_72449_c - field_75515_a.func_226281_cx_();
        double dist = dx * dx + dz * dz;
        double reach = Math.max(0.5D, field_75515_a.func_213311_cf() / 2.0D);
        if (dist < reach * reach) { target = null; return; }
        if (dist < lastDist - 0.01D) { lastDist = dist; lastProgress = ticks; }
        if (ticks - lastProgress > 100) { target = null; return; }
        field_75515_a.func_70605_aq().func_75642_a(target.field_72450_a, target.field_72448_b, target.field_72449_c, field_75511_d);
    }
}
