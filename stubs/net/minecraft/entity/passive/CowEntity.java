// Stand-in for Minecraft's CowEntity.
package net.minecraft.entity.passive;

import net.minecraft.entity.*;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class CowEntity extends AnimalEntity {
    public CowEntity(EntityType<? extends CowEntity> type, World world) {
        super(type, world);
    }

    public AgeableEntity func_241840_a(ServerWorld world, AgeableEntity mate) {
        Entity child = func_200600_R().func_200721_a(world);
        return child instanceof AgeableEntity ? (AgeableEntity) child : null;
    }
}
