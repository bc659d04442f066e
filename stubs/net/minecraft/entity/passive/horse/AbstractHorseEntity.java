// Stand-in for Minecraft's AbstractHorseEntity.
package net.minecraft.entity.passive.horse;

import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.passive.AnimalEntity;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public abstract class AbstractHorseEntity extends AnimalEntity {
    private boolean tame;

    protected AbstractHorseEntity(EntityType<? extends AbstractHorseEntity> type, World world) {
        super(type, world);
    }

    /**
     * Sets a plain field; Minecraft stores tameness in synced status flags.
     */
    public void func_110234_j(boolean tame) { this.tame = tame; }
    public AgeableEntity func_241840_a(ServerWorld world, AgeableEntity mate) { return null; }
}
