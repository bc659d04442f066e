// Stand-in for Minecraft's Feature (a kind of world-gen feature, not generated here) with the vanilla ore feature registered as minecraft:ore.
package net.minecraft.world.gen.feature;

import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Feature<FC extends IFeatureConfig> extends ForgeRegistryEntry<Feature<?>> {
    public static final Feature<OreFeatureConfig> field_202290_aj = register("ore", new Feature<>());

    private static <C extends IFeatureConfig> Feature<C> register(String id, Feature<C> feature) {
        ForgeRegistries.FEATURES.register(feature.setRegistryName(id));
        return feature;
    }

    public ConfiguredFeature<FC, ?> func_225566_b_(FC config) { return new ConfiguredFeature<>(this, config); }

    @Override
    public String toString() { return "Feature{" + getRegistryName() + "}"; }
}
