// Stand-in for Minecraft's AbstractClientPlayerEntity; a player living in a client world.
package net.minecraft.client.entity.player;

import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.player.PlayerEntity;

public abstract class AbstractClientPlayerEntity extends PlayerEntity {
    public final ClientWorld field_239202_a_;

    public AbstractClientPlayerEntity(ClientWorld world, String name) {
        super(world, name);
        this.field_239202_a_ = world;
    }
}
