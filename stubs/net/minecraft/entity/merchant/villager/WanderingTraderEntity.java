// Stand-in for Minecraft's WanderingTraderEntity.
package net.minecraft.entity.merchant.villager;

import net.minecraft.entity.*;
import net.minecraft.world.World;

public class WanderingTraderEntity extends AbstractVillagerEntity {
    public WanderingTraderEntity(EntityType<? extends WanderingTraderEntity> type, World world) {
        super(type, world);
    }
}
