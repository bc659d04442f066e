// Stand-in for Minecraft's MinecraftServer: holds the server worlds, the player list and the advancement manager, and ticks the worlds.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.advancements.AdvancementManager;
import net.minecraft.server.management.PlayerList;
import net.minecraft.world.server.ServerWorld;

public class MinecraftServer {
    private final List<ServerWorld> worlds = new ArrayList<>();
    private final PlayerList playerList = new PlayerList(this);
    private AdvancementManager advancementManager;

    // A server with one fresh overworld.
    public MinecraftServer() { new ServerWorld(this); }

    // A server around an existing world.
    public MinecraftServer(ServerWorld world) { addWorld(world); }

    public void addWorld(ServerWorld world) { if (!worlds.contains(world)) worlds.add(world); }

    public PlayerList func_184103_al() { return playerList; }

    public synchronized AdvancementManager func_191949_aK() {
        if (advancementManager == null) advancementManager = new AdvancementManager();
        return advancementManager;
    }

}
