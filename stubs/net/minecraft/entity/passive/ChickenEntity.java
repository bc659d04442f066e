// Stand-in for Minecraft's ChickenEntity.
package net.minecraft.entity.passive;

import net.minecraft.entity.*;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class ChickenEntity extends AnimalEntity {
    public ChickenEntity(EntityType<? extends ChickenEntity> type, World world) {
        super(type, world);
    }

    public AgeableEntity func_241840_a(ServerWorld world, AgeableEntity mate) {
        Entity child = func_200600_R().func_200721_a(world);
        return child instanceof AgeableEntity ? (AgeableEntity) child : null;
    }
}
