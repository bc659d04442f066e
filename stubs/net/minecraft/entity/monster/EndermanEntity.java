// Stand-in for Minecraft's EndermanEntity so the mod runs without the game; written from the mod's calls.
package net.minecraft.entity.monster;

import net.minecraft.entity.*;
import net.minecraft.world.World;

public class EndermanEntity extends MonsterEntity {
    public EndermanEntity(EntityType<? extends EndermanEntity> type, World world) {
        super(type, world);
    }
}
