// Stand-in for Minecraft's FallingBlock: a block that drops through air or fluid below it on its tick (moved directly, no falling entity).
package net.minecraft.block;

import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class FallingBlock extends Block {
    public FallingBlock(AbstractBlock.Properties properties) { super(properties); }

    @Override
    public void func_220082_b(BlockState state, World world, BlockPos pos, BlockState oldState, boolean isMoving) {
        if (world instanceof ServerWorld) ((ServerWorld) world).func_205220_G_().func_205360_a(pos, this, 2);
    }

    /**
     * Unlike Minecraft, fire is not among the things a block falls through.
     */
    public static boolean func_185759_i(BlockState state) {
        return state.func_196958_f() || state.func_185904_a().func_76224_d() || state.func_185904_a().func_76222_j();
    }

    @Override
    public void func_225534_a_(BlockState state, ServerWorld world, BlockPos pos, Random rand) {
        if (pos.func_177956_o() <= 0 || !func_185759_i(world.func_180495_p(pos.func_177977_b()))) return;
        BlockPos target = pos;
        while (target.func_177956_o() > 0 && func_185759_i(world.func_180495_p(target.func_177977_b()))) target = target.func_177977_b();
        world.func_217377_a(pos, false);
        world.func_180501_a(target, state, 3);
    }
}
