// Stand-in for Minecraft's Structure: the vanilla structure kinds with their real ids (placing and finding them go through the chunk generator).
package net.minecraft.world.gen.feature.structure;

import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.feature.NoFeatureConfig;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Structure<C extends IFeatureConfig> extends ForgeRegistryEntry<Structure<?>> {
    public static final Structure<NoFeatureConfig> field_236366_b_ = make("pillager_outpost");
    public static final Structure<NoFeatureConfig> field_236376_l_ = make("monument");
    public static final Structure<NoFeatureConfig> field_236378_n_ = make("fortress");
    public static final Structure<NoFeatureConfig> field_236381_q_ = make("village");

    private static Structure<NoFeatureConfig> make(String id) {
        Structure<NoFeatureConfig> s = new Structure<>();
        s.setRegistryName(id);
        return s;
    }

    @Override
    public String toString() { return "Structure{" + getRegistryName() + "}"; }
}
