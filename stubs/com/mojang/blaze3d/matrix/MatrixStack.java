// Stand-in for Mojang's MatrixStack; a real 4x4 transform stack.
package com.mojang.blaze3d.matrix;

import java.util.ArrayDeque;
import java.util.Deque;

import net.minecraft.util.math.vector.Quaternion;

public class MatrixStack {
    private final Deque<Entry> stack = new ArrayDeque<>();

    public MatrixStack() {
        stack.push(new Entry(new float[] {1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1}, new float[] {1, 0, 0, 0, 1, 0, 0, 0, 1}));
    }

    public void func_227860_a_() {
        Entry top = stack.peek();
        stack.push(new Entry(top.pose.clone(), top.normal.clone()));
    }

    public void func_227865_b_() {
        // Popping the base entry throws IllegalStateException in this stub, unlike Mojang's
        // MatrixStack, which removes it without a check, so the failure only shows on a later peek
        // or push.
        if (stack.size() == 1) throw new IllegalStateException("MatrixStack popped more often than pushed");
        stack.pop();
    }

    public Entry func_227866_c_() {
        return stack.peek();
    }

    public void func_227861_a_(double x, double y, double z) {
        float[] m = stack.peek().pose;
        for (int r = 0; r < 3; r++)
            m[r * 4 + 3] += (float) (m[r * 4] * x + m[r * 4 + 1] * y + m[r * 4 + 2] * z);
    }

    public void func_227862_a_(float x, float y, float z) {
        Entry e = stack.peek();
        float[] s = {x, y, z};
        for (int r = 0; r < 3; r++)
            for (int c = 0; c < 3; c++) {
                e.pose[r * 4 + c] *= s[c];
                e.normal[r * 3 + c] /= s[c] == 0 ? 1 : s[c];
            }
    }

    public void func_227863_a_(Quaternion q) {
        rotate(q.func_195889_a(), q.func_195891_b(), q.func_195893_c(), q.func_195894_d());
    }

    public void rotateAxis(float ax, float ay, float az, float radians) {
        float s = (float) Math.sin(radians / 2);
        rotate(ax * s, ay * s, az * s, (float) Math.cos(radians / 2));
    }

    private void rotate(float x, float y, float z, float w) {
        float[] r = {
            1 - 2 * (y * y + z * z), 2 * (x * y - z * w), 2 * (x * z + y * w),
            2 * (x * y + z * w), 1 - 2 * (x * x + z * z), 2 * (y * z - x * w),
            2 * (x * z - y * w), 2 * (y * z + x * w), 1 - 2 * (x * x + y * y)};
        Entry e = stack.peek();
        for (int row = 0; row < 3; row++) {
            float[] p = new float[3], n = new float[3];
            for (int c = 0; c < 3; c++)
                for (int k = 0; k < 3; k++) {
                    p[c] += e.pose[row * 4 + k] * r[k * 3 + c];
                    n[c] += e.normal[row * 3 + k] * r[k * 3 + c];
                }
            for (int c = 0; c < 3; c++) {
                e.pose[row * 4 + c] = p[c];
                e.normal[row * 3 + c] = n[c];
            }
        }
    }

    public static final class Entry {
        private final float[] pose;
        private final float[] normal;

        Entry(float[] pose, float[] normal) {
            this.pose = pose;
            this.normal = normal;
        }

        public float[] transform(float x, float y, float z) {
            float[] out = new float[3];
            for (int r = 0; r < 3; r++)
                out[r] = pose[r * 4] * x + pose[r * 4 + 1] * y + pose[r * 4 + 2] * z + pose[r * 4 + 3];
            return out;
        }

        public float[] transformNormal(float x, float y, float z) {
            float[] out = new float[3];
            for (int r = 0; r < 3; r++)
                out[r] = normal[r * 3] * x + normal[r * 3 + 1] * y + normal[r * 3 + 2] * z;
            float len = (float) Math.sqrt(out[0] * out[0] + out[1] * out[1] + out[2] * out[2]);
            if (len > 0) for (int i = 0; i < 3; i++) out[i] /= len;
            return out;
        }
    }
}
