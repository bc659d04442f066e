// Stand-in for Minecraft's SlimeEntity so the mod runs without the game; written from the mod's calls.
package net.minecraft.entity.monster;

import net.minecraft.entity.*;
import net.minecraft.world.World;

public class SlimeEntity extends MobEntity {
    public SlimeEntity(EntityType<? extends SlimeEntity> type, World world) {
        super(type, world);
    }
}
