// Stand-in for Minecraft's TopSolidRangeConfig: a height range (bottom offset, top offset, maximum), readable back.
package net.minecraft.world.gen.placement;

public class TopSolidRangeConfig implements IPlacementConfig {
    public final int field_242813_c;
    public final int field_242814_d;
    public final int field_242815_e;

    public TopSolidRangeConfig(int bottomOffset, int topOffset, int maximum) {
        this.field_242813_c = bottomOffset;
        this.field_242814_d = topOffset;
        this.field_242815_e = maximum;
    }

    @Override
    public String toString() { return "TopSolidRangeConfig{bottom=" + field_242813_c + ", top=" + field_242814_d + ", max=" + field_242815_e + "}"; }
}
