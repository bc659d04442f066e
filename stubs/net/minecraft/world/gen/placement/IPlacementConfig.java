// Stand-in for Minecraft's IPlacementConfig (settings of a placement).
package net.minecraft.world.gen.placement;

public interface IPlacementConfig {
}
