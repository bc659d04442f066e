// Stand-in for Minecraft's ChunkGenerator: generates nothing; keeps the structure starts a caller places and finds the nearest one.
package net.minecraft.world.gen;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.gen.feature.structure.Structure;
import net.minecraft.world.server.ServerWorld;

public class ChunkGenerator {
    private final Map<Structure<?>, List<BlockPos>> starts = new HashMap<>();

    public List<BlockPos> getStructureStarts(Structure<?> structure) { return starts.computeIfAbsent(structure, k -> new ArrayList<>()); }

    // Nearest start of that structure within radius chunks of pos (horizontal distance), or null.
    @Nullable
    public BlockPos func_235956_a_(ServerWorld world, Structure<?> structure, BlockPos pos, int radius, boolean skipKnown) {
        BlockPos best = null;
        double bestDist = Double.MAX_VALUE;
        int cx = pos.func_177958_n() >> 4, cz = pos.func_177952_p() >> 4;
        for (BlockPos p : getStructureStarts(structure)) {
            if (Math.abs((p.func_177958_n() >> 4) - cx) > radius || Math.abs((p.func_177952_p() >> 4) - cz) > radius) continue;
            double dx = p.func_177958_n() - pos.func_177958_n(), dz = p.func_177952_p() - pos.func_177952_p();
            double d = dx * dx + dz * dz;
            if (d < bestDist) { bestDist = d; best = p; }
        }
        return best;
    }
}
