// Stand-in for Minecraft's ShulkerEntity.
package net.minecraft.entity.monster;

import net.minecraft.entity.*;
import net.minecraft.world.World;

public class ShulkerEntity extends CreatureEntity {
    public ShulkerEntity(EntityType<? extends ShulkerEntity> type, World world) {
        super(type, world);
    }
}
