// Stand-in for Minecraft's BatEntity.
package net.minecraft.entity.passive;

import net.minecraft.entity.*;
import net.minecraft.world.World;

/**
 * Extends MobEntity directly; Minecraft's BatEntity extends AmbientEntity.
 */
public class BatEntity extends MobEntity {
    public BatEntity(EntityType<? extends BatEntity> type, World world) {
        super(type, world);
    }
}
