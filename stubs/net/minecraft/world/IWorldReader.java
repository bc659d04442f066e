// Stand-in for Minecraft's IWorldReader (reads a world: air, biomes, side).
package net.minecraft.world;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;

public interface IWorldReader extends IBlockDisplayReader {
    default boolean func_175623_d(BlockPos pos) { return func_180495_p(pos).func_196958_f(); }

    Biome func_226691_t_(BlockPos pos);

    boolean func_201670_d();

    default int func_181545_F() { return 63; }
}
