// Stand-in for Minecraft's IPlacementConfig (settings of a placement) so the mod runs without the game.
package net.minecraft.world.gen.placement;

public interface IPlacementConfig {
}
