// Stand-in for Minecraft's OreFeatureConfig: which blocks an ore vein replaces, with what, and how big; values readable back.
package net.minecraft.world.gen.feature;

import net.minecraft.block.BlockState;
import net.minecraft.world.gen.feature.template.RuleTest;

public class OreFeatureConfig implements IFeatureConfig {
    public final RuleTest field_214643_a;
    public final int field_202442_b;
    public final BlockState field_202443_c;

    public OreFeatureConfig(RuleTest target, BlockState state, int size) {
        this.field_214643_a = target;
        this.field_202443_c = state;
        this.field_202442_b = size;
    }

    @Override
    public String toString() { return "OreFeatureConfig{target=" + field_214643_a + ", state=" + field_202443_c + ", size=" + field_202442_b + "}"; }
}
