// Stand-in for Minecraft's Vector3f (float vector and rotation axes).
package net.minecraft.util.math.vector;

public final class Vector3f {
    public static final Vector3f field_229179_b_ = new Vector3f(1, 0, 0);
    public static final Vector3f field_229181_d_ = new Vector3f(0, 1, 0);

    private float x, y, z;

    public Vector3f() { }
    public Vector3f(float x, float y, float z) { this.x = x; this.y = y; this.z = z; }

    public float func_195899_a() { return x; }
    public float func_195900_b() { return y; }
    public float func_195902_c() { return z; }

    public Quaternion func_229187_a_(float degrees) { return new Quaternion(this, degrees, true); }

    @Override
    public boolean equals(Object o) {
        // Uses == on components, so NaN never matches and 0.0 matches -0.0; Minecraft uses
        // Float.compare.
        return o instanceof Vector3f && ((Vector3f) o).x == x && ((Vector3f) o).y == y && ((Vector3f) o).z == z;
    }

    @Override
    public int hashCode() { return java.util.Objects.hash(x, y, z); }

    @Override
    public String toString() { return "[" + x + ", " + y + ", " + z + "]"; }
}
