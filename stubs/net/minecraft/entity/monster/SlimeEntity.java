// Stand-in for Minecraft's SlimeEntity.
package net.minecraft.entity.monster;

import net.minecraft.entity.*;
import net.minecraft.world.World;

public class SlimeEntity extends MobEntity {
    public SlimeEntity(EntityType<? extends SlimeEntity> type, World world) {
        super(type, world);
    }
}
