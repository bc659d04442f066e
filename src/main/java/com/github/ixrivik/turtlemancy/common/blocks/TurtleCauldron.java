/*
 * Defines a block with a filled flag that a player toggles by clicking with one of two items.
 * Items.field_151131_as fills an empty block and is swapped for Items.field_151133_ar, and
 * Items.field_151133_ar drains a filled block and yields an Items.field_151131_as. Only the server
 * changes anything, and each change goes through setCauldronFilled, which writes the block state,
 * refreshes comparators and copies the flag into TurtleCauldronTileEntity. Comparators read 1 when
 * filled and 0 when empty, and the shape switches between two outlines by facing.
 */
package com.github.ixrivik.turtlemancy.common.blocks;

import com.github.ixrivik.turtlemancy.common.tiles.TurtleCauldronTileEntity;
import com.github.ixrivik.turtlemancy.core.init.TileEntityTypeInit;

import java.util.stream.Stream;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockRenderType;
import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.Property;
import net.minecraft.state.StateContainer;
import net.minecraft.stats.Stats;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.IBooleanFunction;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;

public class TurtleCauldron extends Block {

	public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
	/**
	 * Stored under the name "filled"; true after a fill and false after a drain. It drives both
	 * the comparator signal and the tile's flag.
	 */
	public static final BooleanProperty FILLEDCAULDRON = BooleanProperty.func_177716_a("filled");

	//Shapes
	//Body
	private static final VoxelShape SHAPE_N = Stream.of(Block.func_208617_a(5.0D, 0.0D, 4.0D, 11D, 1D, 12D),
			Block.func_208617_a(3.0D, 1.0D, 3.0D, 13D, 2D, 13D),
			Block.func_208617_a(2.0D, 2.0D, 2.0D, 14D, 3D, 14D),
			Block.func_208617_a(1.0D, 4.0D, 3.0D, 2D, 8D, 13D),
			Block.func_208617_a(1.0D, 3.0D, 2.0D, 15D, 4D, 14D),
			Block.func_208617_a(2.0D, 4.0D, 2.0D, 14D, 8D, 3D),
			Block.func_208617_a(1.0D, 9.0D, 1.0D, 15D, 10D, 2D),
			Block.func_208617_a(1.0D, 9.0D, 14.0D, 15D, 10D, 15D),
			Block.func_208617_a(0.0D, 9.0D, 1.0D, 1D, 10D, 15D),
			Block.func_208617_a(15.0D, 9.0D, 1.0D, 16D, 10D, 15D),
			Block.func_208617_a(1.0D, 8.0D, 3.0D, 2D, 9D, 14D),
			Block.func_208617_a(14.0D, 8.0D, 3.0D, 15D, 9D, 14D),
			Block.func_208617_a(2.0D, 8.0D, 13.0D, 14D, 9D, 14D),
			Block.func_208617_a(2.0D, 8.0D, 2.0D, 14D, 9D, 3D),
			Block.func_208617_a(14.0D, 4.0D, 2.0D, 15D, 9D, 3D),
			Block.func_208617_a(1.0D, 4.0D, 2.0D, 2D, 9D, 3D),
			Block.func_208617_a(1.0D, 3.0D, 13.0D, 2D, 8D, 14D),
			Block.func_208617_a(14.0D, 4.0D, 13.0D, 15D, 8D, 14D),
			Block.func_208617_a(2.0D, 4.0D, 13.0D, 14D, 8D, 14D),
			Block.func_208617_a(14.0D, 4.0D, 3.0D, 15D, 8D, 13D)

			).reduce((v1, v2) -> {return VoxelShapes.func_197878_a(v1, v2, IBooleanFunction.field_223244_o_);}).get();

	/**
	 * SHAPE_N mirrored across the x = z diagonal: every box has x and z swapped, so the base 5..11
	 * by 4..12 becomes 4..12 by 5..11. Each list of boxes is folded into one shape by an OR union.
	 */
	private static final VoxelShape SHAPE_S = Stream.of(Block.func_208617_a(4.0D, 0.0D, 5.0D, 12D, 1D, 11D),
			Block.func_208617_a(3.0D, 1.0D, 3.0D, 13D, 2D, 13D),
			Block.func_208617_a(2.0D, 2.0D, 2.0D, 14D, 3D, 14D),
			Block.func_208617_a(2.0D, 3.0D, 1.0D, 14D, 4D, 15D),
			Block.func_208617_a(3.0D, 4.0D, 1.0D, 13D, 8D, 2D),
			Block.func_208617_a(2.0D, 4.0D, 2.0D, 3D, 8D, 14D),
			Block.func_208617_a(13.0D, 3.0D, 1.0D, 14D, 8D, 2D),
			Block.func_208617_a(13.0D, 4.0D, 14.0D, 14D, 8D, 15D),
			Block.func_208617_a(13.0D, 4.0D, 2.0D, 14D, 8D, 14D),
			Block.func_208617_a(3.0D, 4.0D, 14.0D, 13D, 8D, 15D),
			Block.func_208617_a(3.0D, 8.0D, 1.0D, 14D, 9D, 2D),
			Block.func_208617_a(3.0D, 8.0D, 14.0D, 14D, 9D, 15D),
			Block.func_208617_a(13.0D, 8.0D, 2.0D, 14D, 9D, 14D),
			Block.func_208617_a(2.0D, 8.0D, 2.0D, 3D, 9D, 14D),
			Block.func_208617_a(2.0D, 4.0D, 14.0D, 3D, 9D, 15D),
			Block.func_208617_a(2.0D, 4.0D, 1.0D, 3D, 9D, 2D),
			Block.func_208617_a(1.0D, 9.0D, 1.0D, 2D, 10D, 15D),
			Block.func_208617_a(14.0D, 9.0D, 1.0D, 15D, 10D, 15D),
			Block.func_208617_a(1.0D, 9.0D, 0.0D, 15D, 10D, 1D),
			Block.func_208617_a(1.0D, 9.0D, 15.0D, 15D, 10D, 16D)

			).reduce((v1, v2) -> {return VoxelShapes.func_197878_a(v1, v2, IBooleanFunction.field_223244_o_);}).get();

	public TurtleCauldron(AbstractBlock.Properties properties) {
		super(properties);
		this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH).func_206870_a(FILLEDCAULDRON, false));
	}

	public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {

		// NORTH and SOUTH use SHAPE_N; EAST, WEST and any other value use SHAPE_S.
		switch (state.func_177229_b(FACING)) {
		case NORTH:
			return SHAPE_N;
		case SOUTH:
			return SHAPE_N;
		case EAST:
			return SHAPE_S;
		case WEST:
			return SHAPE_S;
		default:
			return SHAPE_S;
		}
	}

	@Override
	public BlockState func_196258_a(BlockItemUseContext context) {
		// The front faces the placing player, and every newly placed block starts empty.
		return super.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d()).func_206870_a(FILLEDCAULDRON, false);
	}

	public BlockState func_185499_a(BlockState state, Rotation rot) {
		return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
	}

	public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
		return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
	}

	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		// Both properties must be registered here, or the constructor's default-state call would
		// fail.
		builder.func_206894_a(new Property[] { FACING }).func_206894_a(new Property[] { FILLEDCAULDRON });

	}

	public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {

		// An empty hand passes. Otherwise only the two items below do anything, and every other
		// item passes as well.
		ItemStack itemstack = player.func_184586_b(handIn);
		if (itemstack.func_190926_b()) {
			return ActionResultType.PASS;
		} else {
			Boolean filled = state.func_177229_b(FILLEDCAULDRON);
			Item item = itemstack.func_77973_b();
			if (item == Items.field_151131_as) {
				// Filling happens only on the server and only when empty. A click on an already
				// filled block still returns a use result rather than PASS.
				if (!filled && !worldIn.field_72995_K) {

					if (!player.field_71075_bZ.field_75098_d) {
						// The whole held stack is replaced by one Items.field_151133_ar; creative
						// players keep what they hold.
						player.func_184611_a(handIn, new ItemStack(Items.field_151133_ar));
					}

					player.func_195066_a(Stats.field_188077_K);
					this.setCauldronFilled(worldIn, pos, state, true);
					worldIn.func_184133_a(null, pos, SoundEvents.field_187624_K, SoundCategory.BLOCKS, 1.0F, 1.0F);
				}//USE ACTION
				// func_233537_a_ chooses the result from the client flag, so the same click gets a
				// matching result on each side.
				return ActionResultType.func_233537_a_(worldIn.field_72995_K);
			} else if (item == Items.field_151133_ar) {
				if (filled && !worldIn.field_72995_K) {
					if (!player.field_71075_bZ.field_75098_d) {
						// One held item is spent. If it was the last, the hand receives the
						// Items.field_151131_as; otherwise that item goes to the inventory, or is
						// dropped at the player when the inventory is full. For example, a stack
						// of 3 leaves 2 in hand and adds one item to the inventory.
						itemstack.func_190918_g(1);
						if (itemstack.func_190926_b()) {
							player.func_184611_a(handIn, new ItemStack(Items.field_151131_as));
						} else if (!player.field_71071_by.func_70441_a(new ItemStack(Items.field_151131_as))) {
							player.func_71019_a(new ItemStack(Items.field_151131_as), false);
						}
					}

					player.func_195066_a(Stats.field_188078_L);
					this.setCauldronFilled(worldIn, pos, state, false);
					worldIn.func_184133_a(null, pos, SoundEvents.field_187630_M, SoundCategory.BLOCKS, 1.0F, 1.0F);
				}//USE ACTION
				return ActionResultType.func_233537_a_(worldIn.field_72995_K);
			} else {
				//OBSERVE ACTION
				return ActionResultType.PASS;
			}
		}
	}

	/**
	 * Writes the state first so that the comparator update that follows reads the new value
	 * through func_180641_l. It then copies the flag into the tile if one is present; flag 2 sends
	 * the change to clients.
	 */
	private void setCauldronFilled(World worldIn, BlockPos pos, BlockState state, boolean filled) {
		worldIn.func_180501_a(pos, state.func_206870_a(FILLEDCAULDRON, filled), 2);
		worldIn.func_175666_e(pos, this);
		TileEntity tileentity = worldIn.func_175625_s(pos);
		if(tileentity instanceof TurtleCauldronTileEntity) {
			TurtleCauldronTileEntity tileEntityData = (TurtleCauldronTileEntity)tileentity;
			tileEntityData.setFilled(filled);
		}
	}

	/**
	 * Makes comparators take their output from func_180641_l.
	 */
	public boolean func_149740_M(BlockState state) {
		return true;
	}

	/**
	 * For example, a filled block gives a comparator output of 1 and an empty one gives 0.
	 */
	public int func_180641_l(BlockState blockState, World worldIn, BlockPos pos) {
		return blockState.func_177229_b(FILLEDCAULDRON) ? 1 : 0;
	}

	//Logic for TileEntities
	public boolean hasTileEntity(BlockState state) {
		return true;
	}

	public TileEntity createTileEntity(BlockState state, IBlockReader world) {
		return TileEntityTypeInit.TURTLE_CAULDRON_TE.get().func_200968_a();
	}

	//Render As Model
	public BlockRenderType func_149645_b(BlockState state) {
		return BlockRenderType.MODEL;
	}

}
