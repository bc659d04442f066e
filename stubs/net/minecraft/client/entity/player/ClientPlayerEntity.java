// Stand-in for Minecraft's ClientPlayerEntity; the local player and its movement input.
package net.minecraft.client.entity.player;

import net.minecraft.client.world.ClientWorld;

public class ClientPlayerEntity extends AbstractClientPlayerEntity {

    public ClientPlayerEntity(ClientWorld world, String name) {
        super(world, name);
    }
}
