// Stand-in for Minecraft's Placement (where a feature is tried; nothing is placed here) with the vanilla ones the mod uses, registered into ForgeRegistries.DECORATORS.
package net.minecraft.world.gen.placement;

import net.minecraft.world.gen.feature.FeatureSpreadConfig;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Placement<DC extends IPlacementConfig> extends ForgeRegistryEntry<Placement<?>> {
    public static final Placement<NoPlacementConfig> SQUARE = register("square", new Placement<>());
    public static final Placement<FeatureSpreadConfig> COUNT = register("count", new Placement<>());
    public static final Placement<TopSolidRangeConfig> field_242907_l = register("range", new Placement<>());

    private static <C extends IPlacementConfig> Placement<C> register(String id, Placement<C> placement) {
        ForgeRegistries.DECORATORS.register(placement.setRegistryName(id));
        return placement;
    }

    public ConfiguredPlacement<DC> func_227446_a_(DC config) { return new ConfiguredPlacement<>(this, config); }

    @Override
    public String toString() { return "Placement{" + getRegistryName() + "}"; }
}
