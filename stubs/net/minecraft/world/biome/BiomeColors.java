// Stand-in for Minecraft's BiomeColors: the water colour of the biome at a position.
package net.minecraft.world.biome;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockDisplayReader;
import net.minecraft.world.IWorldReader;

public class BiomeColors {
    public static int func_228363_c_(IBlockDisplayReader reader, BlockPos pos) {
        return reader instanceof IWorldReader ? ((IWorldReader) reader).func_226691_t_(pos).func_235080_i_() : 4159204;
    }
}
