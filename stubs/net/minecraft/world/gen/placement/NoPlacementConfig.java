// Stand-in for Minecraft's NoPlacementConfig (a placement without settings).
package net.minecraft.world.gen.placement;

public class NoPlacementConfig implements IPlacementConfig {
    public static final NoPlacementConfig field_236556_b_ = new NoPlacementConfig();
}
