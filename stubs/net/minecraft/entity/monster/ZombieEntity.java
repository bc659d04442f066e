// Stand-in for Minecraft's ZombieEntity so the mod runs without the game; written from the mod's calls.
package net.minecraft.entity.monster;

import net.minecraft.entity.*;
import net.minecraft.world.World;

public class ZombieEntity extends MonsterEntity {
    public ZombieEntity(EntityType<? extends ZombieEntity> type, World world) {
        super(type, world);
    }

    public CreatureAttribute func_70668_bt() { return CreatureAttribute.field_223223_b_; }
}
