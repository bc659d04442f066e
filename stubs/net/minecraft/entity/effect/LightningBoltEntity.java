// Stand-in for Minecraft's LightningBoltEntity.
package net.minecraft.entity.effect;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.world.World;

public class LightningBoltEntity extends Entity {
    public LightningBoltEntity(EntityType<? extends LightningBoltEntity> type, World world) {
        super(type, world);
    }

    public void func_70071_h_() {
        super.func_70071_h_();
        // Here the bolt only removes itself after two ticks. Minecraft's bolt also lights fires
        // and hurts nearby entities.
        if (field_70173_aa > 2) func_70106_y();
    }

    protected void func_70088_a() {}
    protected void func_70037_a(CompoundNBT nbt) {}
    protected void func_213281_b(CompoundNBT nbt) {}
    public IPacket<?> func_213297_N() { return null; }
}
