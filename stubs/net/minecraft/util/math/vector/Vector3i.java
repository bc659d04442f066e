// Stand-in for Minecraft's Vector3i (integer x, y, z).
package net.minecraft.util.math.vector;

public class Vector3i implements Comparable<Vector3i> {
    protected final int x, y, z;

    public Vector3i(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }
    public Vector3i(double x, double y, double z) { this((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }

    public int func_177958_n() { return x; }
    public int func_177956_o() { return y; }
    public int func_177952_p() { return z; }

    public double func_218140_a(double px, double py, double pz, boolean center) {
        double o = center ? 0.5D : 0.0D;
        double dx = x + o - px, dy = y + o - py, dz = z + o - pz;
        return dx * dx + dy * dy + dz * dz;
    }

    public boolean func_218137_a(Vector3d pos, double distance) {
        return func_218140_a(pos.field_72450_a, pos.field_72448_b, pos.field_72449_c, true) < distance * distance;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Vector3i)) return false;
        Vector3i v = (Vector3i) o;
        return x == v.x && y == v.y && z == v.z;
    }

    @Override
    public int hashCode() { return (y + z * 31) * 31 + x; }

    @Override
    public int compareTo(Vector3i o) {
        if (y != o.y) return Integer.compare(y, o.y);
        if (z != o.z) return Integer.compare(z, o.z);
        return Integer.compare(x, o.x);
    }

    @Override
    public String toString() { return getClass().getSimpleName() + "{x=" + x + ", y=" + y + ", z=" + z + "}"; }
}
