// Stand-in for Minecraft's MaterialColor (map colour).
package net.minecraft.block.material;

public class MaterialColor {
    public static final MaterialColor field_151660_b = new MaterialColor(0, 0);
    public static final MaterialColor field_151658_d = new MaterialColor(2, 16247203);
    public static final MaterialColor field_151659_e = new MaterialColor(3, 13092807);
    public static final MaterialColor field_151656_f = new MaterialColor(4, 16711680);
    public static final MaterialColor field_151668_h = new MaterialColor(6, 10987431);
    public static final MaterialColor field_151669_i = new MaterialColor(7, 31744);
    public static final MaterialColor field_151665_m = new MaterialColor(11, 7368816);
    public static final MaterialColor field_151662_n = new MaterialColor(12, 4210943);
    public static final MaterialColor field_151663_o = new MaterialColor(13, 9402184);
    public static final MaterialColor field_151651_C = new MaterialColor(27, 6717235);

    public final int field_76290_q;
    public final int field_76291_p;

    /**
     * Public here and registers nothing, unlike Minecraft, whose private constructor stores each
     * colour in a static table by its index.
     */
    public MaterialColor(int index, int color) {
        this.field_76290_q = index;
        this.field_76291_p = color;
    }
}
