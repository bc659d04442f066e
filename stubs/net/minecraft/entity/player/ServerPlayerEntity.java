// Stand-in for Minecraft's ServerPlayerEntity.
package net.minecraft.entity.player;

import net.minecraft.advancements.PlayerAdvancements;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.server.ServerWorld;

public class ServerPlayerEntity extends PlayerEntity {
    public final MinecraftServer field_71133_b;
    /**
     * Minecraft takes a player's advancements from the server's player list rather than building a
     * new set for each player here.
     */
    private final PlayerAdvancements advancements = new PlayerAdvancements(this);

    public ServerPlayerEntity(MinecraftServer server, ServerWorld world, String name) {
        super(world, name);
        this.field_71133_b = server;
    }

    public ServerWorld func_71121_q() { return (ServerWorld) field_70170_p; }
    public PlayerAdvancements func_192039_O() { return advancements; }
    public MinecraftServer func_184102_h() { return field_71133_b != null ? field_71133_b : super.func_184102_h(); }
}
