// Stand-in for Minecraft's PlayerList: the server's connected players, kept in a list.
package net.minecraft.server.management;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;

public class PlayerList {
    private final MinecraftServer server;
    private final List<ServerPlayerEntity> players = new ArrayList<>();

    public PlayerList(MinecraftServer server) { this.server = server; }

    public void addPlayer(ServerPlayerEntity player) { if (!players.contains(player)) players.add(player); }

}
