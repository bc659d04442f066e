// Stand-in for Minecraft's GhastEntity.
package net.minecraft.entity.monster;

import net.minecraft.entity.*;
import net.minecraft.world.World;

public class GhastEntity extends FlyingEntity {
    public GhastEntity(EntityType<? extends GhastEntity> type, World world) {
        super(type, world);
    }
}
