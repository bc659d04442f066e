// Stand-in for Minecraft's WitchEntity.
package net.minecraft.entity.monster;

import net.minecraft.entity.*;
import net.minecraft.world.World;

public class WitchEntity extends MonsterEntity {
    public WitchEntity(EntityType<? extends WitchEntity> type, World world) {
        super(type, world);
    }
}
