// Stand-in for Minecraft's ConfiguredFeature: a feature, its config and the placements added to it, all readable back.
package net.minecraft.world.gen.feature;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.world.gen.placement.ConfiguredPlacement;
import net.minecraft.world.gen.placement.NoPlacementConfig;
import net.minecraft.world.gen.placement.Placement;

public class ConfiguredFeature<FC extends IFeatureConfig, F extends Feature<FC>> {
    public final F field_222737_a;
    public final FC field_222738_b;
    private final List<ConfiguredPlacement<?>> placements;

    public ConfiguredFeature(F feature, FC config) { this(feature, config, Collections.emptyList()); }

    private ConfiguredFeature(F feature, FC config, List<ConfiguredPlacement<?>> placements) {
        this.field_222737_a = feature;
        this.field_222738_b = config;
        this.placements = Collections.unmodifiableList(placements);
    }

    public List<ConfiguredPlacement<?>> getPlacements() { return placements; }

    /**
     * Minecraft wraps the feature in a decorated feature that holds the placement, but this stub
     * keeps the same feature and config and appends the placement to a readable list.
     */
    public ConfiguredFeature<FC, F> func_227228_a_(ConfiguredPlacement<?> placement) {
        List<ConfiguredPlacement<?>> next = new ArrayList<>(placements);
        next.add(placement);
        return new ConfiguredFeature<>(field_222737_a, field_222738_b, next);
    }

    public ConfiguredFeature<FC, F> func_242728_a() { return func_227228_a_(Placement.SQUARE.func_227446_a_(NoPlacementConfig.field_236556_b_)); }

    public ConfiguredFeature<FC, F> func_242731_b(int count) { return func_227228_a_(Placement.COUNT.func_227446_a_(new FeatureSpreadConfig(count))); }

    @Override
    public String toString() { return "ConfiguredFeature{" + field_222737_a + ", " + field_222738_b + ", " + placements + "}"; }
}
