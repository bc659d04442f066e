// Stand-in for Minecraft's AbstractVillagerEntity.
package net.minecraft.entity.merchant.villager;

import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public abstract class AbstractVillagerEntity extends AgeableEntity {
    protected AbstractVillagerEntity(EntityType<? extends AbstractVillagerEntity> type, World world) {
        super(type, world);
    }

    public AgeableEntity func_241840_a(ServerWorld world, AgeableEntity mate) { return null; }
}
