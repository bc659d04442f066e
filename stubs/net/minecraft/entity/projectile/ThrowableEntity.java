// Stand-in for Minecraft's ThrowableEntity.
package net.minecraft.entity.projectile;

import java.util.Optional;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public abstract class ThrowableEntity extends ProjectileEntity {
    protected ThrowableEntity(EntityType<? extends ThrowableEntity> type, World world) {
        super(type, world);
    }

    protected ThrowableEntity(EntityType<? extends ThrowableEntity> type, double x, double y, double z, World world) {
        this(type, world);
        func_70107_b(x, y, z);
    }

    protected ThrowableEntity(EntityType<? extends ThrowableEntity> type, LivingEntity thrower, World world) {
        this(type, thrower.func_226277_ct_(), thrower.func_174824_e(1.0F).field_72448_b - 0.1D, thrower.func_226281_cx_(), world);
        func_212361_a(thrower);
    }

    protected float func_70185_h() { return 0.03F; }

    /**
     * Unlike Minecraft's tick, this one never turns rotation to follow motion. A hit also goes
     * straight to func_70227_a, without the portal case or Forge's impact event.
     */
    public void func_70071_h_() {
        super.func_70071_h_();
        Vector3d m = func_213322_ci(), from = func_213303_ch(), to = from.func_178787_e(m);
        RayTraceResult hit = field_70170_p.func_217299_a(new RayTraceContext(from, to, RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, this));
        if (hit != null && hit.func_216346_c() != RayTraceResult.Type.MISS) to = hit.func_216347_e();
        EntityRayTraceResult entityHit = findEntity(from, to);
        if (entityHit != null) hit = entityHit;
        if (hit != null && hit.func_216346_c() != RayTraceResult.Type.MISS) func_70227_a(hit);
        Vector3d next = m.func_186678_a(func_70090_H() ? 0.8D : 0.99D);
        func_213317_d(func_189652_ae() ? next : next.func_72441_c(0.0D, -func_70185_h(), 0.0D));
        func_70107_b(from.field_72450_a + m.field_72450_a, from.field_72448_b + m.field_72448_b, from.field_72449_c + m.field_72449_c);
        func_145775_I();
    }

    private EntityRayTraceResult findEntity(Vector3d from, Vector3d to) {
        Entity best = null;
        Vector3d bestHit = null;
        double bestDist = Double.MAX_VALUE;
        AxisAlignedBB area = func_174813_aQ().func_216361_a(func_213322_ci()).func_186662_g(1.0D);
        for (Entity e : field_70170_p.func_175674_a(this, area, this::func_230298_a_)) {
            AxisAlignedBB box = e.func_174813_aQ().func_186662_g(0.3D);
            Optional<Vector3d> o = box.func_72318_a(from) ? Optional.of(from) : box.func_216365_b(from, to);
            if (o.isPresent() && from.func_72436_e(o.get()) < bestDist) {
                bestDist = from.func_72436_e(o.get());
                best = e;
                bestHit = o.get();
            }
        }
        return best == null ? null : new EntityRayTraceResult(best, bestHit);
    }
}
