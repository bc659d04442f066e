// Stand-in for Minecraft's Material (what a block is made of).
package net.minecraft.block.material;

public final class Material {
    public static final Material field_151579_a = new Material(MaterialColor.field_151660_b, false, false, false, true);
    public static final Material field_151586_h = new Material(MaterialColor.field_151662_n, true, false, false, true);
    public static final Material field_151587_i = new Material(MaterialColor.field_151656_f, true, false, false, true);
    public static final Material field_151576_e = new Material(MaterialColor.field_151665_m, false, true, true, false);
    public static final Material field_151595_p = new Material(MaterialColor.field_151658_d, false, true, true, false);
    public static final Material field_151580_n = new Material(MaterialColor.field_151659_e, false, true, true, false);
    public static final Material field_151573_f = new Material(MaterialColor.field_151668_h, false, true, true, false);
    public static final Material field_151575_d = new Material(MaterialColor.field_151663_o, false, true, true, false);
    public static final Material field_151590_u = new Material(MaterialColor.field_151656_f, false, false, true, false);
    public static final Material field_151566_D = new Material(MaterialColor.field_151660_b, false, false, true, false);
    public static final Material field_151585_k = new Material(MaterialColor.field_151669_i, false, false, false, false);
    public static final Material field_203243_f = new Material(MaterialColor.field_151662_n, false, false, false, false);
    public static final Material field_204868_h = new Material(MaterialColor.field_151662_n, false, false, false, true);

    private final MaterialColor color;
    private final boolean liquid, solid, blocksMovement, replaceable;

    /**
     * Minecraft's Material also records flammability, opacity and how pistons push the block, none
     * of which this stub keeps.
     */
    public Material(MaterialColor color, boolean liquid, boolean solid, boolean blocksMovement, boolean replaceable) {
        this.color = color;
        this.liquid = liquid;
        this.solid = solid;
        this.blocksMovement = blocksMovement;
        this.replaceable = replaceable;
    }

    public boolean func_76224_d() { return liquid; }
    public boolean func_76222_j() { return replaceable; }
    public MaterialColor func_151565_r() { return color; }
}
