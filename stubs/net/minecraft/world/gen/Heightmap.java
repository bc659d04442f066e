// Stand-in for Minecraft's Heightmap (kinds of top-block height).
package net.minecraft.world.gen;

public class Heightmap {
    public enum Type { WORLD_SURFACE_WG, WORLD_SURFACE, OCEAN_FLOOR_WG, OCEAN_FLOOR, MOTION_BLOCKING, MOTION_BLOCKING_NO_LEAVES }
}
