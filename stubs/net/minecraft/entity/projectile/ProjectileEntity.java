// Stand-in for Minecraft's ProjectileEntity.
package net.minecraft.entity.projectile;

import java.util.UUID;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public abstract class ProjectileEntity extends Entity {
    private Entity owner;
    private UUID ownerId;

    protected ProjectileEntity(EntityType<? extends ProjectileEntity> type, World world) {
        super(type, world);
    }

    public void func_212361_a(Entity shooter) {
        owner = shooter;
        ownerId = shooter == null ? null : shooter.func_110124_au();
    }

    public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
        double len = Math.sqrt(x * x + y * y + z * z);
        // A direction shorter than about 1e-7 leaves motion and rotation untouched here. Minecraft
        // instead normalizes it to zero and still applies the spread and speed.
        if (len < 1.0E-7D) return;
        double spread = 0.0075D * inaccuracy;
        Vector3d v = new Vector3d(x / len + field_70146_Z.nextGaussian() * spread, y / len + field_70146_Z.nextGaussian() * spread,
                z / len + field_70146_Z.nextGaussian() * spread).func_186678_a(velocity);
        func_213317_d(v);
        double h = Math.sqrt(v.field_72450_a * v.field_72450_a + v.field_72449_c * v.field_72449_c);
        field_70177_z = (float) Math.toDegrees(Math.atan2(v.field_72450_a, v.field_72449_c));
        field_70125_A = (float) Math.toDegrees(Math.atan2(v.field_72448_b, h));
    }

    public void func_234612_a_(Entity shooter, float pitch, float yaw, float pitchOffset, float velocity, float inaccuracy) {
        Vector3d dir = lookFrom(pitch + pitchOffset, yaw);
        func_70186_c(dir.field_72450_a, dir.field_72448_b, dir.field_72449_c, velocity, inaccuracy);
        Vector3d sm = shooter.func_213322_ci();
        func_213317_d(func_213322_ci().func_72441_c(sm.field_72450_a, shooter.func_233570_aj_() ? 0.0D : sm.field_72448_b, sm.field_72449_c));
    }

    protected boolean func_230298_a_(Entity target) {
        // This stub never lets a projectile hit its owner. Minecraft allows that once the
        // projectile has moved clear of the owner, unless the two ride the same entity.
        return !target.func_175149_v() && target.func_70089_S() && target.func_70067_L() && target != owner;
    }

    protected void func_70227_a(RayTraceResult result) {
        if (result.func_216346_c() == RayTraceResult.Type.ENTITY) func_213868_a((EntityRayTraceResult) result);
        else if (result.func_216346_c() == RayTraceResult.Type.BLOCK) func_230299_a_((BlockRayTraceResult) result);
    }

    protected void func_213868_a(EntityRayTraceResult result) {}
    protected void func_230299_a_(BlockRayTraceResult result) {}

    protected void func_213281_b(CompoundNBT nbt) {
        if (ownerId != null) nbt.func_74778_a("Owner", ownerId.toString());
    }

    protected void func_70037_a(CompoundNBT nbt) {
        if (nbt.func_74764_b("Owner")) ownerId = UUID.fromString(nbt.func_74779_i("Owner"));
    }
}
