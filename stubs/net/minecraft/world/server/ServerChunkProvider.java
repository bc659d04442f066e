// Stand-in for Minecraft's ServerChunkProvider: here only the holder of the world's chunk generator.
package net.minecraft.world.server;

import net.minecraft.world.gen.ChunkGenerator;

public class ServerChunkProvider {
    private final ServerWorld world;
    private final ChunkGenerator generator;

    public ServerChunkProvider(ServerWorld world, ChunkGenerator generator) {
        this.world = world;
        this.generator = generator;
    }

    public ChunkGenerator func_201711_g() { return generator; }

}
