// Stand-in for Minecraft's GhastEntity so the mod runs without the game; written from the mod's calls.
package net.minecraft.entity.monster;

import net.minecraft.entity.*;
import net.minecraft.world.World;

public class GhastEntity extends FlyingEntity {
    public GhastEntity(EntityType<? extends GhastEntity> type, World world) {
        super(type, world);
    }
}
