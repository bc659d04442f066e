// Stand-in for Minecraft's NoFeatureConfig (a feature without settings) so the mod runs without the game.
package net.minecraft.world.gen.feature;

public class NoFeatureConfig implements IFeatureConfig {
}
