/*
 * Horizontally facing block that arms when an entity touches it and explodes after a countdown.
 * Contact on the server records the position in countDown at 0 if absent and then runs the tick
 * method at once. Each tick call on an armed position adds 1 until the count reaches 40; the next
 * call makes a strength-4 explosion at the block centre, removes the block and drops the entry.
 * The outline is one north-facing shape turned to FACING on each query.
 */
package com.github.ixrivik.turtlemancy.common.blocks;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.WeakHashMap;
import java.util.stream.Stream;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.entity.Entity;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.Property;
import net.minecraft.state.StateContainer;
import net.minecraft.util.Direction;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.IBooleanFunction;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.Explosion;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class MineTurtle extends Block {

    public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
    /**
     * Countdown of each armed mine, by world and position; a mine that is not in it is not armed.
     */
    private final Map<World, Map<BlockPos, Integer>> countDown = new WeakHashMap<>();

    /**
     * Nine boxes in sixteenths of a block, merged pairwise by reduce into one north-facing shape;
     * get cannot fail because the stream is non-empty.
     */
    private static VoxelShape SHAPE_N = Stream.of(
            Block.func_208617_a(5, 0, 6, 6, 1, 7),
            Block.func_208617_a(7, 4, 8, 9, 5, 10),
            Block.func_208617_a(5, 0, 11, 6, 1, 12),
            Block.func_208617_a(10, 0, 11, 11, 1, 12),
            Block.func_208617_a(10, 0, 6, 11, 1, 7),
            Block.func_208617_a(4, 1, 5, 12, 2, 13),
            Block.func_208617_a(5, 2, 6, 11, 3, 12),
            Block.func_208617_a(6, 3, 7, 10, 4, 11),
            Block.func_208617_a(6, 1, 2, 10, 3, 5)
    ).reduce((v1, v2) -> VoxelShapes.func_197878_a(v1, v2, IBooleanFunction.field_223244_o_)).get();

    public MineTurtle(AbstractBlock.Properties properties) {
        super(properties);
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
    }

    public static VoxelShape rotateShape(Direction from, Direction to, VoxelShape shape){
        VoxelShape[] buffer = new VoxelShape[] {
                shape,
                VoxelShapes.func_197880_a()
        };

        // Adding 4 before the modulo keeps the count in 0 to 3. If to's index is one below from's,
        // (-1+4)%4 gives 3 quarter turns; equal directions give 0 and return the shape as passed.
        int times = (to.func_176736_b() - from.func_176736_b() + 4) % 4;
        for(int i = 0; i < times; ++i){
            buffer[0].func_197755_b((minX,minY,minZ,maxX,maxY,maxZ) -> {
               // Each box maps to (1-maxZ, minY, minX, 1-minZ, maxY, maxX), a quarter turn about
               // the vertical axis. The array holds the shapes because the lambda cannot assign
               // local variables.
               buffer[1] = VoxelShapes.func_197872_a(buffer[1],VoxelShapes.func_197873_a(1-maxZ,minY,minX,1-minZ,maxY,maxX));
            });
            buffer[0] = buffer[1];
            buffer[1] = VoxelShapes.func_197880_a();
        }

        return buffer[0];
    }

    @Override
    public void func_196262_a(BlockState state, World worldIn, BlockPos pos, Entity entityIn) {
        if (worldIn.field_72995_K) return;
        // putIfAbsent keeps an existing countdown, so repeated contact does not restart it; every
        // contact call still advances it by one.
        countDown.computeIfAbsent(worldIn, w -> new HashMap<>()).putIfAbsent(pos.func_185334_h(), 0);
        // The cast holds only because client-side calls returned above.
        this.func_225534_a_(state,(ServerWorld)worldIn, pos, RANDOM);
    }

    @Override
    public void func_225534_a_(BlockState state, ServerWorld worldIn, BlockPos pos, Random rand) {
        Map<BlockPos, Integer> armed = countDown.computeIfAbsent(worldIn, w -> new HashMap<>());
        // Positions that were never armed, or have already exploded, are ignored.
        if (!armed.containsKey(pos)) return;
        // Explodes on the first call after its countdown has reached 40, that is, the 41st call
        // once armed.
        if(armed.get(pos) < 40){
            armed.put(pos.func_185334_h(), armed.get(pos) + 1);
        } else {
            // Mode.NONE is used at strength 4.0; removing the entry afterwards makes any later
            // call on this position do nothing.
            worldIn.func_217385_a(null, pos.func_177958_n() + 0.5d, pos.func_177956_o() + 0.5d, pos.func_177952_p() + 0.5d, 4.0f, Explosion.Mode.NONE);
            worldIn.func_217377_a(pos, false);
            armed.remove(pos);
        }
    }

    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        // The rotation is recomputed on every query rather than cached.
        return rotateShape(Direction.NORTH,state.func_177229_b(FACING), SHAPE_N);
    }

    @Override
    public BlockState func_196258_a(BlockItemUseContext context) {
        // FACING is set to the opposite of the placement context's horizontal facing.
        return super.func_176223_P().func_206870_a(FACING,context.func_195992_f().func_176734_d());
    }

    @Override
    public BlockState func_185499_a(BlockState state, Rotation rot) {
        // Rotation and mirroring only move FACING, and the outline follows through rotateShape.
        return state.func_206870_a(FACING,rot.func_185831_a(state.func_177229_b(FACING)));
    }

    @Override
    public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
        return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(new Property[]{FACING});
    }
}
