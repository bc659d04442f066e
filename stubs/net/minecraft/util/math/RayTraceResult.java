// Stand-in for Minecraft's RayTraceResult (what a look or shot hit).
package net.minecraft.util.math;

import net.minecraft.util.math.vector.Vector3d;

public abstract class RayTraceResult {
    protected final Vector3d field_222240_a;

    protected RayTraceResult(Vector3d hitVec) { this.field_222240_a = hitVec; }

    public Vector3d func_216347_e() { return field_222240_a; }

    public abstract RayTraceResult.Type func_216346_c();

    public enum Type { MISS, BLOCK, ENTITY }
}
