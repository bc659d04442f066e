/*
 * Defines an altar block that turns offered blessing and curse items into a stored level, and that
 * holds one presented item in its tile entity. On the server, a main-hand click is sent either to
 * loading or to placing and taking back the single stored stack. Loading checks the player's dark
 * turtlemancer advancement, spends one item and calls setAltarLoaded. FACING, LOADED and FED_TIMES
 * live in the block state, and setAltarLoaded copies each change into TurtleAltarTileEntity, while
 * emptyFedTimes resets only the block-state pair. Harvesting the altar, or replacing it with
 * another block, drops the tile's inventory; the client side only spawns particles.
 */
package com.github.ixrivik.turtlemancy.common.blocks;

import com.github.ixrivik.turtlemancy.common.tiles.TurtleAltarTileEntity;
import com.github.ixrivik.turtlemancy.config.CommonConfig;
import com.github.ixrivik.turtlemancy.core.init.ItemInit;
import com.github.ixrivik.turtlemancy.core.init.TileEntityTypeInit;

import java.util.Random;
import java.util.stream.Stream;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockRenderType;
import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.IntegerProperty;
import net.minecraft.state.Property;
import net.minecraft.state.StateContainer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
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

public class TurtleAltar extends Block{

	/**
	 * Read once when the class loads, so later config changes do not move it. With
	 * altar_bless_count 3 it is 2: FED_TIMES goes from 0 to 1 to 2 over two offerings, and the
	 * third offering sets LOADED.
	 */
	private static final int FED_LIMIT = CommonConfig.altar_bless_count.get()-1;
	public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
	/**
	 * LOADED is 0 when empty, 1 after a blessing load and 2 after a curse load, as set by
	 * setAltarLoaded. FED_TIMES spans 0 to FED_LIMIT + 1, which is 0 to altar_bless_count.
	 */
	public static final IntegerProperty LOADED = IntegerProperty.func_177719_a("loaded",0,2),
			FED_TIMES = IntegerProperty.func_177719_a("fed_times", 0, FED_LIMIT + 1);

	//Shapes
	private static final VoxelShape SHAPE_N = Stream.of(
			Block.func_208617_a(2.0D, 0.0D, 2.0D, 14D, 28D, 14D)

			).reduce((v1, v2) -> {return VoxelShapes.func_197878_a(v1, v2, IBooleanFunction.field_223244_o_);}).get();

	public TurtleAltar(AbstractBlock.Properties properties) {
		super(properties);
		// The default state faces north, is unloaded and has no offerings counted.
		this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH).func_206870_a(LOADED, 0).func_206870_a(FED_TIMES, 0));
	}

	//Rotation Logic
	public static VoxelShape rotateShape(Direction from, Direction to, VoxelShape shape) {
		// Turns shape by quarter turns about the block's vertical centre line. buffer is an array
		// so the lambda below can write to it: slot 0 holds the current shape and slot 1 gathers
		// the turned boxes, starting empty.
		VoxelShape[] buffer = new VoxelShape[] { shape, VoxelShapes.func_197880_a() };

		// Adding 4 keeps the difference non-negative. With a from index of 3 and a to index of 2,
		// (2 - 3 + 4) % 4 = 3 quarter turns, where the plain difference would give -1.
		int times = (to.func_176736_b() - from.func_176736_b() + 4) % 4;
		for (int i = 0; i < times; i++) {
			// Each box maps (x, z) to (1 - z, x), which is one quarter turn; the new min x comes
			// from 1 - maxZ so that min stays below max. Each turned box is unioned into
			// buffer[1].
			buffer[0].func_197755_b((minX, minY, minZ, maxX, maxY, maxZ) -> buffer[1] = VoxelShapes.func_197872_a(buffer[1],
					VoxelShapes.func_197873_a(1 - maxZ, minY, minX, 1 - minZ, maxY, maxX)));
			// The turned shape becomes the input for the next turn, and the accumulator is reset
			// to empty.
			buffer[0] = buffer[1];
			buffer[1] = VoxelShapes.func_197880_a();
		}

		return buffer[0];
	}

	/**
	 * All facings return SHAPE_N, a single box 2 to 14 wide and 0 to 28 tall in sixteenths. The
	 * outline therefore reaches 1.75 blocks up and is the same whichever way the altar faces.
	 */
	public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {

		switch (state.func_177229_b(FACING)) {
		case NORTH:
			return SHAPE_N;
		case SOUTH:
			return SHAPE_N;
		case EAST:
			return SHAPE_N;
		case WEST:
			return SHAPE_N;
		default:
			return SHAPE_N;
		}
	}

	@Override
	public BlockState func_196258_a(BlockItemUseContext context) {
		// Faces opposite the placing player's horizontal look, so the front faces that player;
		// FED_TIMES keeps its default of 0.
		return super.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d()).func_206870_a(LOADED, 0);
	}

	public BlockState func_185499_a(BlockState state, Rotation rot) {
		return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
	}

	/**
	 * Mirroring is applied as the rotation that maps the current facing to its mirror image.
	 */
	public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
		return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
	}

	/**
	 * All three properties must be registered here, or the constructor's default-state calls would
	 * fail.
	 */
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		builder.func_206894_a(new Property[] { FACING }).func_206894_a(new Property[] { LOADED }).func_206894_a(new Property[] { FED_TIMES });
	}

	@SuppressWarnings("deprecation")
	public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
		// The client only shows feedback: three particles when an unloaded altar is clicked with a
		// blessing or curse in the main hand. It returns CONSUME whatever was held.
		if(worldIn.field_72995_K) { //Client
			if (state.func_177229_b(LOADED) <= 0 && handIn.equals(Hand.MAIN_HAND) && !player.func_184586_b(handIn).func_190926_b() &&
					(player.func_184586_b(handIn).func_77973_b() == ItemInit.TURTLE_BLESS.get() || player.func_184586_b(handIn).func_77973_b() == ItemInit.TURTLE_CURSE.get()))
			{
				//Particles
				Random rand = new Random();
				// One random velocity per axis, normal with spread 0.02, is shared by all three
				// particles. Only their positions differ: x from 1 below to 1 above the block
				// corner, y up to 2.5 above it, z up to 0.5 in.
				double speedX = rand.nextGaussian() * 0.02;
				double speedY = rand.nextGaussian() * 0.02;
				double speedZ = rand.nextGaussian() * 0.02;

				for(int i = 0; i < 3; i++) {
					worldIn.func_195594_a(ParticleTypes.field_197632_y, pos.func_177958_n() + 2.0 * rand.nextDouble() - 1.0, pos.func_177956_o() + 2.5 * rand.nextDouble(), pos.func_177952_p() + 0.5 * rand.nextDouble(), speedX, speedY, speedZ);
				}

			}
			return ActionResultType.CONSUME;
		}//End Client

		//Server
		if(handIn.equals(Hand.OFF_HAND)) {
			return ActionResultType.CONSUME;
		}

		ItemStack itemstack = player.func_184586_b(handIn);
		TurtleAltarTileEntity altar = (TurtleAltarTileEntity) worldIn.func_175625_s(pos);

		//Empty hand, unloaded altar and nothing on it
		if(itemstack.func_190926_b() && state.func_177229_b(LOADED)<=0 && altar.func_191420_l()) {
			return ActionResultType.PASS;
		}
		//Loading the altar
		if (state.func_177229_b(LOADED) <= 0) {
			Item item = itemstack.func_77973_b();

			if (item == ItemInit.TURTLE_BLESS.get() || item == ItemInit.TURTLE_CURSE.get())
			{
				if (!worldIn.field_72995_K) {
					//Check Advancements: dark turtlemancers may only offer curses, others only blessings
					if(((ServerPlayerEntity) player).func_192039_O().func_192747_a(worldIn.func_73046_m().func_191949_aK().func_192778_a(new ResourceLocation("turtlemancy:dark_turtlemancer"))).func_192105_a()){
						// Either rejection plays a sound and returns FAIL before any item is
						// spent.
						if(item == ItemInit.TURTLE_BLESS.get()) {
							worldIn.func_184133_a(null, pos, SoundEvents.field_187913_gm, SoundCategory.BLOCKS, 1.0F, 1.0F);
							return ActionResultType.FAIL;
						}
					}else {
						if(item == ItemInit.TURTLE_CURSE.get()) {
							worldIn.func_184133_a(null, pos, SoundEvents.field_187913_gm, SoundCategory.BLOCKS, 1.0F, 1.0F);
							return ActionResultType.FAIL;
						}
					}
					// Creative players keep their item.
					if (!player.field_71075_bZ.field_75098_d) {
						itemstack.func_190918_g(1);
					}
					this.setAltarLoaded(worldIn, pos, state, item.getRegistryName());
					worldIn.func_184133_a(null, pos, SoundEvents.field_203266_iF, SoundCategory.BLOCKS, 1.0F, 1.0F);
				}
				return ActionResultType.SUCCESS;
			}
		}

		//Presenting Item to Altar
		if(worldIn.func_175625_s(pos) instanceof TurtleAltarTileEntity) { //Redundant
			if(altar.func_191420_l()) { //Place item
				// Only one item of the held stack is split off into slot 0. An empty hand on an
				// empty but loaded altar changes nothing and still reports SUCCESS.
				if(!itemstack.func_190926_b()) {
					altar.func_70299_a(0, itemstack.func_77979_a(1));
				}
			}
			else { //Retrieve item
				// The stored stack goes back to the player, or drops if it does not fit, then the slot
				// is cleared.
				if (!player.func_191521_c(altar.func_190576_q().get(0))) {
					player.func_71019_a(altar.func_190576_q().get(0), false);
				}
				altar.func_70299_a(0, ItemStack.field_190927_a);
			}
			return ActionResultType.SUCCESS;
		}//HeldItem does not match anything. Observe for now
		return ActionResultType.PASS;

	}
	
	public void func_176208_a(World worldIn, BlockPos pos, BlockState state, PlayerEntity player) {
		TileEntity tileentity = worldIn.func_175625_s(pos);
		// A removed tile is no longer found when the block is replaced, so its item drops here.
		InventoryHelper.func_219961_a(worldIn, pos, ((TurtleAltarTileEntity) tileentity).func_190576_q());
		tileentity.func_145843_s();	
		super.func_176208_a(worldIn, pos, state, player);
	}

	/**
	 * Maps the item id to a level: 1 for the blessing, 2 for the curse and 0 for any other id. At
	 * or above FED_LIMIT it stores the level in LOADED and in the tile; below it, it adds one to
	 * FED_TIMES and passes the level to the tile's addFedTimes. Both state writes use flag 2,
	 * which sends the new state to clients.
	 */
	private void setAltarLoaded(World worldIn, BlockPos pos, BlockState state, ResourceLocation name) {
		TileEntity tileentity = worldIn.func_175625_s(pos);
		
		int level = 0;
		
		if(name.equals(ItemInit.TURTLE_BLESS.getId())) {
			level = 1;
		}
		else if(name.equals(ItemInit.TURTLE_CURSE.getId())) {
			level = 2;
		}
		
		if(state.func_177229_b(FED_TIMES) >= FED_LIMIT) {
			// FED_TIMES is left as it is here; in this class only emptyFedTimes clears it.
			worldIn.func_180501_a(pos, state.func_206870_a(LOADED, level), 2);
			
			if(tileentity instanceof TurtleAltarTileEntity) {
				TurtleAltarTileEntity tileEntityData = (TurtleAltarTileEntity)tileentity;
				tileEntityData.setLoaded(level);
			}
		}else {
			worldIn.func_180501_a(pos, state.func_206870_a(FED_TIMES, state.func_177229_b(FED_TIMES)+1), 2);
			if(tileentity instanceof TurtleAltarTileEntity) {
				TurtleAltarTileEntity tileEntityData = (TurtleAltarTileEntity)tileentity;
				tileEntityData.addFedTimes(level);
			}
		}
		
		//Update comparator output
		worldIn.func_175666_e(pos, this);
	}
	
	/**
	 * Clears both counters in the block state only; the tile's own values are not touched here. It
	 * reads the current state so that FACING is kept.
	 */
	public static void emptyFedTimes(World worldIn, BlockPos pos) {
		BlockState state = worldIn.func_180495_p(pos);
		worldIn.func_180501_a(pos, state.func_206870_a(FED_TIMES, 0).func_206870_a(LOADED, 0), 2);
	}
	
	//Logic for TileEntities
	public boolean hasTileEntity(BlockState state) {
		return true;
	}

	public TileEntity createTileEntity(BlockState state, IBlockReader world) {
		return TileEntityTypeInit.TURTLE_ALTAR_TE.get().func_200968_a();
	}
	
	//Drop the altar's inventory when the block is replaced
	@SuppressWarnings("deprecation")
	public void func_196243_a(BlockState state, World worldIn, BlockPos pos, BlockState newState, boolean isMoving) {
			// Dropping only when the block itself changes keeps the stored item when just LOADED
			// or FED_TIMES changes, since each setAltarLoaded call replaces the state at this
			// position.
			if (state.func_177230_c() != newState.func_177230_c()) {
				TileEntity tile = worldIn.func_175625_s(pos);
				if (tile instanceof TurtleAltarTileEntity) {
					InventoryHelper.func_219961_a(worldIn, pos, ((TurtleAltarTileEntity) tile).func_190576_q());
			}
		}
		super.func_196243_a(state, worldIn, pos, newState, isMoving);
	}

	//Render As Model
	public BlockRenderType func_149645_b(BlockState state) {
		return BlockRenderType.MODEL;
	}

}
