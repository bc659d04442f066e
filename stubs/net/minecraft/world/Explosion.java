// Stand-in for Minecraft's Explosion: hurts and pushes entities in reach and, unless Mode.NONE, breaks weak blocks; kept by the world as a record.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;

public class Explosion {
    private final World world;
    @Nullable private final Entity exploder;
    private final double x, y, z;
    private final float size;
    private final Mode mode;
    private final List<BlockPos> affectedBlocks = new ArrayList<>();
    private final List<Entity> hurtEntities = new ArrayList<>();

    public Explosion(World world, @Nullable Entity exploder, double x, double y, double z, float size, Mode mode) {
        this.world = world; this.exploder = exploder; this.x = x; this.y = y; this.z = z; this.size = size; this.mode = mode;
    }

    // Works out the blocks and entities it reaches and hurts the entities.
    public void func_77278_a() {
        Vector3d center = getPosition();
        if (mode != Mode.NONE) {
            int r = (int) Math.ceil(size);
            // Scans a cube by distance and resistance, unlike Minecraft, which casts rays that
            // weaken through each block they pass.
            for (int dx = -r; dx <= r; dx++) for (int dy = -r; dy <= r; dy++) for (int dz = -r; dz <= r; dz++) {
                BlockPos p = new BlockPos(x + dx, y + dy, z + dz);
                BlockState s = world.func_180495_p(p);
                if (s.func_196958_f() || s.func_185887_b(world, p) < 0) continue;
                double dist = Vector3d.func_237489_a_(p).func_72438_d(center);
                float power = size * (1.0F - (float) (dist / size)) * 1.3F;
                if (dist <= size && (s.func_177230_c().func_149638_a() + 0.3F) * 0.3F < power) affectedBlocks.add(p);
            }
        }
        double reach = size * 2.0D;
        AxisAlignedBB box = new AxisAlignedBB(x - reach - 1, y - reach - 1, z - reach - 1, x + reach + 1, y + reach + 1, z + reach + 1);
        for (Entity e : world.func_175674_a(exploder, box, en -> true)) {
            Vector3d pos = new Vector3d(e.func_226277_ct_(), e.func_226278_cu_(), e.func_226281_cx_());
            double dist = pos.func_72438_d(center) / reach;
            if (dist > 1.0D) continue;
            double impact = 1.0D - dist;
            // Damage here ignores how much of the entity the blast can reach, unlike Minecraft.
            e.func_70097_a(new DamageSource("explosion"), (float) ((impact * impact + impact) / 2.0D * 7.0D * reach + 1.0D));
            Vector3d push = pos.func_178788_d(center).func_72432_b().func_186678_a(impact);
            e.func_213317_d(e.func_213322_ci().func_178787_e(push));
            hurtEntities.add(e);
        }
    }

    // Removes the blocks it reached; only Mode.BREAK drops them.
    public void func_77279_a(boolean spawnParticles) {
        // spawnParticles is ignored here, while Minecraft uses it to decide whether to add
        // explosion particles.
        for (BlockPos p : affectedBlocks) world.func_175655_b(p, mode == Mode.BREAK);
    }

    public Vector3d getPosition() { return new Vector3d(x, y, z); }
    public float getSize() { return size; }
    public Mode getMode() { return mode; }

    public enum Mode { NONE, BREAK, DESTROY }
}
