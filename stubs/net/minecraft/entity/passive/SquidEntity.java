// Stand-in for Minecraft's SquidEntity.
package net.minecraft.entity.passive;

import net.minecraft.entity.*;
import net.minecraft.world.World;

/**
 * Extends CreatureEntity directly, unlike Minecraft's WaterMobEntity parent.
 */
public class SquidEntity extends CreatureEntity {
    public SquidEntity(EntityType<? extends SquidEntity> type, World world) {
        super(type, world);
    }

    public CreatureAttribute func_70668_bt() { return CreatureAttribute.field_203100_e; }
    public boolean func_70648_aU() { return true; }
}
