// Stand-in for Minecraft's VoxelShape, kept as a list of boxes in block units.
package net.minecraft.util.math.shapes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.util.Direction;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;

public class VoxelShape {
    private final List<AxisAlignedBB> boxes;

    public VoxelShape(List<AxisAlignedBB> boxes) { this.boxes = Collections.unmodifiableList(new ArrayList<>(boxes)); }

    public List<AxisAlignedBB> func_197756_d() { return boxes; }

    public void func_197755_b(VoxelShapes.ILineConsumer action) {
        for (AxisAlignedBB b : boxes) action.consume(b.field_72340_a, b.field_72338_b, b.field_72339_c, b.field_72336_d, b.field_72337_e, b.field_72334_f);
    }

    public VoxelShape func_197751_a(double x, double y, double z) {
        List<AxisAlignedBB> out = new ArrayList<>();
        for (AxisAlignedBB b : boxes) out.add(b.func_72317_d(x, y, z));
        return new VoxelShape(out);
    }

    @Nullable
    public BlockRayTraceResult func_212433_a(Vector3d start, Vector3d end, BlockPos pos) {
        // Minecraft returns null for a near-zero segment and, for a start inside the shape,
        // reports a hit 0.001 of the way along; here each box is traced and the nearest entry,
        // possibly the start itself, wins.
        BlockRayTraceResult best = null;
        double bestDist = Double.MAX_VALUE;
        for (AxisAlignedBB b : func_197751_a(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p()).boxes) {
            Vector3d hit = b.func_216365_b(start, end).orElse(null);
            if (hit == null) continue;
            double d = hit.func_72436_e(start);
            if (d < bestDist) {
                bestDist = d;
                best = new BlockRayTraceResult(hit, faceOf(b, hit, start, end), pos, b.func_72318_a(start));
            }
        }
        return best;
    }

    private static Direction faceOf(AxisAlignedBB b, Vector3d hit, Vector3d start, Vector3d end) {
        double e = 1.0E-7D;
        if (Math.abs(hit.field_72450_a - b.field_72340_a) < e) return Direction.WEST;
        if (Math.abs(hit.field_72450_a - b.field_72336_d) < e) return Direction.EAST;
        if (Math.abs(hit.field_72448_b - b.field_72338_b) < e) return Direction.DOWN;
        if (Math.abs(hit.field_72448_b - b.field_72337_e) < e) return Direction.UP;
        if (Math.abs(hit.field_72449_c - b.field_72339_c) < e) return Direction.NORTH;
        if (Math.abs(hit.field_72449_c - b.field_72334_f) < e) return Direction.SOUTH;
        Vector3d d = start.func_178788_d(end);
        return Direction.func_210769_a(d.field_72450_a, d.field_72448_b, d.field_72449_c);
    }

    @Override
    public String toString() { return "VoxelShape" + boxes; }
}
