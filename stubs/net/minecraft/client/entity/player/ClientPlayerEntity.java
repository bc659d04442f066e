// Stand-in for Minecraft's ClientPlayerEntity; the local player and its movement input.
package net.minecraft.client.entity.player;

import net.minecraft.client.world.ClientWorld;
import net.minecraft.util.MovementInput;
import net.minecraftforge.client.event.InputUpdateEvent;
import net.minecraftforge.common.MinecraftForge;

public class ClientPlayerEntity extends AbstractClientPlayerEntity {
    public MovementInput field_71158_b = new MovementInput();

    public ClientPlayerEntity(ClientWorld world, String name) {
        super(world, name);
    }

    // Each living tick the movement input is read and handed to InputUpdateEvent listeners, as Forge does.
    public void func_70636_d() {
        MinecraftForge.EVENT_BUS.post(new InputUpdateEvent(this, field_71158_b));
        super.func_70636_d();
    }
}
