// Stand-in for Minecraft's Quaternion (a rotation).
package net.minecraft.util.math.vector;

public final class Quaternion {
    private final float x, y, z, w;

    public Quaternion(Vector3f axis, float angle, boolean degrees) {
        float a = degrees ? (float) Math.toRadians(angle) : angle;
        float s = (float) Math.sin(a / 2.0F);
        this.x = axis.func_195899_a() * s;
        this.y = axis.func_195900_b() * s;
        this.z = axis.func_195902_c() * s;
        this.w = (float) Math.cos(a / 2.0F);
    }

    public float func_195889_a() { return x; }
    public float func_195891_b() { return y; }
    public float func_195893_c() { return z; }
    public float func_195894_d() { return w; }

    @Override
    public String toString() { return "Quaternion[" + w + " + " + x + "i + " + y + "j + " + z + "k]"; }
}
