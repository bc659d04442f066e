// Stand-in for Minecraft's SkeletonHorseEntity.
package net.minecraft.entity.passive.horse;

import net.minecraft.entity.*;
import net.minecraft.world.World;

/**
 * Inherits a null-returning createChild; Minecraft's version spawns a skeleton horse.
 */
public class SkeletonHorseEntity extends AbstractHorseEntity {
    public SkeletonHorseEntity(EntityType<? extends SkeletonHorseEntity> type, World world) {
        super(type, world);
    }

    public CreatureAttribute func_70668_bt() { return CreatureAttribute.field_223223_b_; }
}
