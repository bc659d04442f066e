// Stand-in for Minecraft's IFeatureConfig (settings of a world-gen feature).
package net.minecraft.world.gen.feature;

public interface IFeatureConfig {
}
