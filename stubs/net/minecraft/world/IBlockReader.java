// Stand-in for Minecraft's IBlockReader (reads blocks, tile entities and fluids by position).
package net.minecraft.world;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.fluid.FluidState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;

public interface IBlockReader {
    @Nullable
    TileEntity func_175625_s(BlockPos pos);

    BlockState func_180495_p(BlockPos pos);

    default FluidState func_204610_c(BlockPos pos) { return func_180495_p(pos).func_204520_s(); }

}
