// Stand-in for Minecraft's NoFeatureConfig (a feature without settings).
package net.minecraft.world.gen.feature;

public class NoFeatureConfig implements IFeatureConfig {
}
