// Stand-in for Minecraft's MinecraftServer: holds the server worlds, the player list and the advancement manager, and ticks the worlds.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.advancements.AdvancementManager;
import net.minecraft.server.management.PlayerList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.world.BiomeGenerationSettingsBuilder;
import net.minecraftforge.common.world.MobSpawnInfoBuilder;
import net.minecraftforge.event.world.BiomeLoadingEvent;

public class MinecraftServer {
    private final List<ServerWorld> worlds = new ArrayList<>();
    private final PlayerList playerList = new PlayerList(this);
    private AdvancementManager advancementManager;
    // The biomes this server loaded, each posted in a BiomeLoadingEvent whose builders record what listeners add.
    public final Map<ResourceLocation, BiomeLoadingEvent> biomes = new LinkedHashMap<>();
    {
        Biome.Category[] kinds = {Biome.Category.BEACH, Biome.Category.NETHER, Biome.Category.PLAINS};
        String[] names = {"beach", "nether_wastes", "plains"};
        for (int i = 0; i < 3; i++) {
            BiomeLoadingEvent e = new BiomeLoadingEvent(new ResourceLocation(names[i]), kinds[i], new BiomeGenerationSettingsBuilder(), new MobSpawnInfoBuilder());
            MinecraftForge.EVENT_BUS.post(e);
            biomes.put(new ResourceLocation(names[i]), e);
        }
    }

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
