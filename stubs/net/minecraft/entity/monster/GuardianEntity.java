// Stand-in for Minecraft's GuardianEntity.
package net.minecraft.entity.monster;

import net.minecraft.entity.*;
import net.minecraft.world.World;

public class GuardianEntity extends MonsterEntity {
    public GuardianEntity(EntityType<? extends GuardianEntity> type, World world) {
        super(type, world);
    }

    public CreatureAttribute func_70668_bt() { return CreatureAttribute.field_203100_e; }
    public boolean func_70648_aU() { return true; }
}
