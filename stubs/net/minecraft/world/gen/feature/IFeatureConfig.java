// Stand-in for Minecraft's IFeatureConfig (settings of a world-gen feature) so the mod runs without the game.
package net.minecraft.world.gen.feature;

public interface IFeatureConfig {
}
