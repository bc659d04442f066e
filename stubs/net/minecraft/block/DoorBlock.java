// Stand-in for Minecraft's DoorBlock: a two-high door that opens by hand unless made of iron.
package net.minecraft.block;

import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.material.Material;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.state.properties.DoorHingeSide;
import net.minecraft.state.properties.DoubleBlockHalf;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;

public class DoorBlock extends Block {
    public static final DirectionProperty field_176520_a = HorizontalBlock.field_185512_D;
    public static final BooleanProperty field_176519_b = BlockStateProperties.field_208193_t;
    public static final EnumProperty<DoorHingeSide> field_176521_M = BlockStateProperties.field_208142_aL;
    public static final BooleanProperty field_176522_N = BlockStateProperties.field_208194_u;
    public static final EnumProperty<DoubleBlockHalf> field_176523_O = BlockStateProperties.field_208163_P;

    public DoorBlock(AbstractBlock.Properties properties) {
        super(properties);
        func_180632_j(field_176227_L.func_177621_b().func_206870_a(field_176520_a, Direction.NORTH).func_206870_a(field_176519_b, false)
                .func_206870_a(field_176521_M, DoorHingeSide.LEFT).func_206870_a(field_176522_N, false).func_206870_a(field_176523_O, DoubleBlockHalf.LOWER));
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(field_176523_O, field_176520_a, field_176519_b, field_176521_M, field_176522_N);
    }

    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
        Direction d = state.func_177229_b(field_176520_a);
        if (state.func_177229_b(field_176519_b)) d = state.func_177229_b(field_176521_M) == DoorHingeSide.RIGHT ? d.func_176735_f() : d.func_176746_e();
        switch (d) {
            case NORTH: return func_208617_a(0, 0, 13, 16, 16, 16);
            case SOUTH: return func_208617_a(0, 0, 0, 16, 16, 3);
            case WEST: return func_208617_a(13, 0, 0, 16, 16, 16);
            default: return func_208617_a(0, 0, 0, 3, 16, 16);
        }
    }

    @Override
    @Nullable
    public BlockState func_196258_a(BlockItemUseContext context) {
        BlockPos pos = context.func_195995_a();
        if (pos.func_177956_o() >= 255 || !context.func_195991_k().func_180495_p(pos.func_177984_a()).func_185904_a().func_76222_j()) return null;
        // Hinge stays LEFT, and powered and open stay false. Minecraft's version picks the hinge
        // from neighbouring blocks and sets powered and open from redstone at the spot.
        return func_176223_P().func_206870_a(field_176520_a, context.func_195992_f()).func_206870_a(field_176523_O, DoubleBlockHalf.LOWER);
    }

    @Override
    public void func_180633_a(World world, BlockPos pos, BlockState state, @Nullable LivingEntity placer, ItemStack stack) {
        world.func_180501_a(pos.func_177984_a(), state.func_206870_a(field_176523_O, DoubleBlockHalf.UPPER), 3);
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit) {
        if (field_149764_J == Material.field_151573_f) return ActionResultType.PASS;
        BlockState opened = state.func_235896_a_(field_176519_b);
        // Unlike Minecraft, no door open or close sound event is played.
        world.func_180501_a(pos, opened, 10);
        BlockPos other = otherHalf(state, pos);
        BlockState o = world.func_180495_p(other);
        if (o.func_203425_a(this)) world.func_180501_a(other, o.func_206870_a(field_176519_b, opened.func_177229_b(field_176519_b)), 10);
        return ActionResultType.func_233537_a_(world.field_72995_K);
    }

    @Override
    public void func_196243_a(BlockState state, World world, BlockPos pos, BlockState newState, boolean isMoving) {
        if (newState.func_203425_a(this)) return;
        BlockPos other = otherHalf(state, pos);
        BlockState o = world.func_180495_p(other);
        if (o.func_203425_a(this) && o.func_177229_b(field_176523_O) != state.func_177229_b(field_176523_O)) world.func_225521_a_(other, true, null);
    }

    @Override
    public List<ItemStack> getHostDrops(BlockState state) {
        return state.func_177229_b(field_176523_O) == DoubleBlockHalf.LOWER ? super.getHostDrops(state) : Collections.emptyList();
    }

    private static BlockPos otherHalf(BlockState state, BlockPos pos) {
        return state.func_177229_b(field_176523_O) == DoubleBlockHalf.LOWER ? pos.func_177984_a() : pos.func_177977_b();
    }

    @Override
    public BlockState func_185499_a(BlockState state, Rotation rotation) {
        return state.func_206870_a(field_176520_a, rotation.func_185831_a(state.func_177229_b(field_176520_a)));
    }

    @Override
    public BlockState func_185471_a(BlockState state, Mirror mirror) {
        return mirror == Mirror.NONE ? state : state.func_185907_a(mirror.func_185800_a(state.func_177229_b(field_176520_a))).func_235896_a_(field_176521_M);
    }
}
