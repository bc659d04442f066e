// Stand-in for Minecraft's RandomPositionGenerator.
package net.minecraft.entity.ai;

import java.util.Random;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;

public class RandomPositionGenerator {
    public static Vector3d func_75463_a(CreatureEntity creature, int xz, int y) {
        return find(creature, xz, y, null, Math.PI);
    }

    public static Vector3d func_75464_a(CreatureEntity creature, int xz, int y, Vector3d target) {
        return find(creature, xz, y, target, Math.PI / 2.0D);
    }

    public static Vector3d func_203155_a(CreatureEntity creature, int xz, int y, Vector3d target, double maxAngle) {
        return find(creature, xz, y, target, maxAngle);
    }

    /**
     * Candidates here only have to pass the navigator's position check; vanilla also rejects spots
     * outside a set home range and unsafe path-node types.
     */
    private static Vector3d find(CreatureEntity c, int xz, int y, Vector3d target, double angle) {
        Random r = c.func_70681_au();
        double base = target == null ? 0.0D : Math.atan2(target.field_72449_c - c.func_226281_cx_(), target.field_72450_a - c.func_226277_ct_());
        BlockPos best = null;
        float bestWeight = -Float.MAX_VALUE;
        for (int i = 0; i < 10; i++) {
            double a = base + (2.0D * r.nextDouble() - 1.0D) * angle, d = Math.sqrt(r.nextDouble()) * xz;
            BlockPos p = new BlockPos(c.func_226277_ct_() + Math.cos(a) * d, c.func_226278_cu_() + r.nextInt(2 * y + 1) - y, c.func_226281_cx_() + Math.sin(a) * d);
            if (!c.func_70661_as().func_188555_b(p)) continue;
            float w = c.func_205022_a(p, c.field_70170_p);
            if (w > bestWeight) { bestWeight = w; best = p; }
        }
        return best == null ? null : Vector3d.func_237492_c_(best);
    }
}
