// Stand-in for Minecraft's VoxelShapes (shape factories and combining).
package net.minecraft.util.math.shapes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.util.math.AxisAlignedBB;

public final class VoxelShapes {
    private static final VoxelShape EMPTY = new VoxelShape(Collections.emptyList());
    private static final VoxelShape FULL = new VoxelShape(Collections.singletonList(new AxisAlignedBB(0, 0, 0, 1, 1, 1)));

    public static VoxelShape func_197880_a() { return EMPTY; }
    public static VoxelShape func_197868_b() { return FULL; }

    /**
     * Minecraft returns the empty shape for a box thinner than 1.0E-7 on any axis; this stub keeps
     * it.
     */
    public static VoxelShape func_197873_a(double x1, double y1, double z1, double x2, double y2, double z2) {
        return func_197881_a(new AxisAlignedBB(x1, y1, z1, x2, y2, z2));
    }

    public static VoxelShape func_197881_a(AxisAlignedBB box) { return new VoxelShape(Collections.singletonList(box)); }

    public static VoxelShape func_197872_a(VoxelShape a, VoxelShape b) { return func_197878_a(a, b, IBooleanFunction.field_223244_o_); }

    // Union keeps both box lists; intersection keeps the overlaps; other functions keep what the function says of each side alone.
    public static VoxelShape func_197878_a(VoxelShape a, VoxelShape b, IBooleanFunction function) {
        // No exception for a function true on (false, false), unlike Minecraft, and no box is cut,
        // so subtracting keeps the first shape whole.
        List<AxisAlignedBB> out = new ArrayList<>();
        if (function.apply(true, true) && !function.apply(true, false) && !function.apply(false, true)) {
            for (AxisAlignedBB x : a.func_197756_d())
                for (AxisAlignedBB y : b.func_197756_d())
                    if (x.func_72326_a(y)) out.add(new AxisAlignedBB(Math.max(x.field_72340_a, y.field_72340_a), Math.max(x.field_72338_b, y.field_72338_b),
                            Math.max(x.field_72339_c, y.field_72339_c), Math.min(x.field_72336_d, y.field_72336_d),
                            Math.min(x.field_72337_e, y.field_72337_e), Math.min(x.field_72334_f, y.field_72334_f)));
            return new VoxelShape(out);
        }
        if (function.apply(true, false)) out.addAll(a.func_197756_d());
        if (function.apply(false, true)) out.addAll(b.func_197756_d());
        return new VoxelShape(out);
    }

    public interface ILineConsumer {
        void consume(double x1, double y1, double z1, double x2, double y2, double z2);
    }
}
