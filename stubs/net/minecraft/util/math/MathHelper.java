// Stand-in for Minecraft's MathHelper (small math helpers).
package net.minecraft.util.math;

public class MathHelper {
    /**
     * Exact Math.sin; Minecraft's version reads a lookup table, so results differ slightly.
     */
    public static float func_76126_a(float v) { return (float) Math.sin(v); }
    public static float func_76133_a(double v) { return (float) Math.sqrt(v); }
    public static int func_76128_c(double v) { return (int) Math.floor(v); }
    public static double func_151238_b(double lower, double upper, double slide) {
        return slide < 0.0D ? lower : slide > 1.0D ? upper : lower + (upper - lower) * slide;
    }
    public static boolean func_180185_a(float a, float b) { return Math.abs(b - a) < 1.0E-5F; }
    public static double func_181159_b(double y, double x) { return Math.atan2(y, x); }
    public static float func_219799_g(float t, float a, float b) { return a + t * (b - a); }
}
