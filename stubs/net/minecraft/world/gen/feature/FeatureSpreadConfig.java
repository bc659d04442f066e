// Stand-in for Minecraft's FeatureSpreadConfig: how many times a feature is tried per chunk.
package net.minecraft.world.gen.feature;

import net.minecraft.world.gen.placement.IPlacementConfig;

public class FeatureSpreadConfig implements IFeatureConfig, IPlacementConfig {
    private final int count;

    public FeatureSpreadConfig(int count) { this.count = count; }

    public int getCount() { return count; }

    @Override
    public String toString() { return "FeatureSpreadConfig{count=" + count + "}"; }
}
