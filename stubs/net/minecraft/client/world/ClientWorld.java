// Stand-in for Minecraft's ClientWorld; the client-side world (field_72995_K true).
package net.minecraft.client.world;

import net.minecraft.world.World;

public class ClientWorld extends World {
    public ClientWorld() {
        super(true);
    }

}
