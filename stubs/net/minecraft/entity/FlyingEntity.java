// Stand-in for Minecraft's FlyingEntity so the mod runs without the game; written from the mod's calls.
package net.minecraft.entity;

import net.minecraft.world.World;

public abstract class FlyingEntity extends MobEntity {
    protected FlyingEntity(EntityType<? extends FlyingEntity> type, World world) {
        super(type, world);
        func_189654_d(true);
    }
}
