// Stand-in for Minecraft's RayTraceContext (a line to trace and what counts as a hit).
package net.minecraft.util.math;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.vector.Vector3d;

public class RayTraceContext {
    private final Vector3d start, end;
    private final BlockMode blockMode;
    private final FluidMode fluidMode;
    @Nullable private final Entity entity;

    public RayTraceContext(Vector3d start, Vector3d end, BlockMode blockMode, FluidMode fluidMode, @Nullable Entity entity) {
        this.start = start; this.end = end; this.blockMode = blockMode; this.fluidMode = fluidMode; this.entity = entity;
    }

    public Vector3d func_222250_a() { return end; }
    public Vector3d func_222253_b() { return start; }
    public BlockMode getBlockMode() { return blockMode; }
    public FluidMode getFluidMode() { return fluidMode; }
    @Nullable public Entity getEntity() { return entity; }

    /**
     * Bare constants here; in Minecraft each mode carries the rule that picks a block shape or
     * fluid.
     */
    public enum BlockMode { COLLIDER, OUTLINE, VISUAL }

    public enum FluidMode { NONE, SOURCE_ONLY, ANY }
}
