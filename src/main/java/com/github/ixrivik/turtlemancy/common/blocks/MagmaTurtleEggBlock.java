/*
 * Block holding a clutch of magma turtle eggs whose state carries EGGS, the egg count, and HATCH,
 * the hatch stage. On a random tick it advances HATCH only if canGrow passes and the block below
 * carries the tag checked in isProperHabitat. After stage 2 it removes itself and spawns one
 * turtle per egg, each homed at this position. Trampling and harvesting both go through
 * removeOneEgg, which lowers EGGS by one or removes the block at the last egg. Placing the
 * matching item on the block adds an egg, up to four.
 */
package com.github.ixrivik.turtlemancy.common.blocks;

import com.github.ixrivik.turtlemancy.common.entities.MagmaTurtleEntity;
import com.github.ixrivik.turtlemancy.core.init.BlockInit;
import com.github.ixrivik.turtlemancy.core.init.EntityTypeInit;
import com.github.ixrivik.turtlemancy.core.util.CoreUtil;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.entity.passive.BatEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.state.IntegerProperty;
import net.minecraft.state.Property;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.tags.BlockTags;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.ForgeEventFactory;

public class MagmaTurtleEggBlock extends Block {

    private static final VoxelShape ONE_EGG_SHAPE = Block.func_208617_a(3.0D, 0.0D, 3.0D, 12.0D, 7.0D, 12.0D);
    private static final VoxelShape MULTI_EGG_SHAPE = Block.func_208617_a(1.0D, 0.0D, 1.0D, 15.0D, 7.0D, 15.0D);

    public static final IntegerProperty HATCH = BlockStateProperties.field_208128_ac;
    public static final IntegerProperty EGGS = BlockStateProperties.field_208127_ab;

    public MagmaTurtleEggBlock(AbstractBlock.Properties properties) {
        super(properties);
        // A fresh block starts with one egg at hatch stage 0.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(HATCH, 0).func_206870_a(EGGS, 1));
    }

    @Override
    public void func_176199_a(World worldIn, BlockPos pos, Entity entityIn) {
        // Entity contact tramples with a 1-in-100 chance per call.
        this.tryTrample(worldIn, pos, entityIn, 100);
        super.func_176199_a(worldIn, pos, entityIn);
    }

    @Override
    public void func_180658_a(World worldIn, BlockPos pos, Entity entityIn, float fallDistance) {
        if (!(entityIn instanceof ZombieEntity)) {
            // Landing tramples with a 1-in-3 chance; zombies are excluded here but can still
            // trample by contact.
            this.tryTrample(worldIn, pos, entityIn, 3);
        }

        super.func_180658_a(worldIn, pos, entityIn, fallDistance);
    }

    private void tryTrample(World worldIn, BlockPos pos, Entity trampler, int chances) {
        // nextInt(chances) == 0 gives a 1-in-chances roll, and it runs on the server side only.
        // The block is re-read so that a position that no longer holds this egg block is left
        // alone.
        if (this.canTrample(worldIn, trampler) && !worldIn.field_72995_K && worldIn.field_73012_v.nextInt(chances) == 0) {
            BlockState blockstate = worldIn.func_180495_p(pos);
            if (blockstate.func_203425_a(BlockInit.MAGMA_TURTLE_EGG.get())) {
                this.removeOneEgg(worldIn, pos, blockstate);
            }
        }

    }

    private void removeOneEgg(World worldIn, BlockPos pos, BlockState state) {
        // The pitch varies randomly between 0.9 and 1.1.
        worldIn.func_184133_a(null, pos, SoundEvents.field_203281_iz, SoundCategory.BLOCKS, 0.7F, 0.9F + worldIn.field_73012_v.nextFloat() * 0.2F);
        int i = state.func_177229_b(EGGS);
        // At the last egg the block is destroyed without drops; otherwise, for example, 3 eggs
        // become 2, with world event 2001 played for the old state.
        if (i <= 1) {
            worldIn.func_175655_b(pos, false);
        } else {
            worldIn.func_180501_a(pos, state.func_206870_a(EGGS, i - 1), 2);
            worldIn.func_217379_c(2001, pos, Block.func_196246_j(state));
        }

    }

    @Override
    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        // canGrow rolls first, and the habitat lookup runs only if it passes.
        if (canGrow(worldIn) && hasProperHabitat(worldIn, pos)) {
            int i = state.func_177229_b(HATCH);
            // Hatching takes three successful ticks: stage 0 to 1, 1 to 2, then the tick at stage
            // 2.
            if (i < 2) {
                worldIn.func_184133_a(null, pos, SoundEvents.field_203280_iy, SoundCategory.BLOCKS, 0.7F, 0.9F + random.nextFloat() * 0.2F);
                worldIn.func_180501_a(pos, state.func_206870_a(HATCH, i + 1), 2);
            } else {
                worldIn.func_184133_a(null, pos, SoundEvents.field_203279_ix, SoundCategory.BLOCKS, 0.7F, 0.9F + random.nextFloat() * 0.2F);
                worldIn.func_217377_a(pos, false);

                // The count is read from the state captured before removal, so removing the block
                // first does not lose it. With 3 eggs, turtles appear at x offsets 0.3, 0.5 and
                // 0.7 and z offset 0.3, each with age -24000.
                for(int j = 0; j < state.func_177229_b(EGGS); ++j) {
                    worldIn.func_217379_c(2001, pos, Block.func_196246_j(state));
                    MagmaTurtleEntity turtle = EntityTypeInit.MAGMA_TURTLE.get().func_200721_a(worldIn);
                    turtle.func_70873_a(-24000);
                    turtle.setHome(pos);
                    turtle.func_70012_b(pos.func_177958_n() + 0.3D + j * 0.2D, pos.func_177956_o(), pos.func_177952_p() + 0.3D, 0.0F, 0.0F);
                    worldIn.func_217376_c(turtle);
                }
            }
        }
    }

    public static boolean hasProperHabitat(IBlockReader reader, BlockPos blockReader) {
        // Checks the block directly below pos, not pos itself.
        return isProperHabitat(reader, blockReader.func_177977_b());
    }

    public static boolean isProperHabitat(IBlockReader reader, BlockPos pos) {
        return reader.func_180495_p(pos).func_235714_a_(BlockTags.field_241277_aC_);
    }

    @Override
    public void func_220082_b(BlockState state, World worldIn, BlockPos pos, BlockState oldState, boolean isMoving) {
        // Plays world event 2005 on the server only, when the block is added on a proper habitat.
        if (hasProperHabitat(worldIn, pos) && !worldIn.field_72995_K) {
            worldIn.func_217379_c(2005, pos, 0);
        }

    }

    // Tries to see if an egg grows or not
    private boolean canGrow(World worldIn) {
        // True only when CoreUtil.getRandomIntInRange(0,7) returns 0; the odds depend on that
        // method's range rules.
        if(CoreUtil.getRandomIntInRange(0,7) == 0){
                return true;
        }
        return false;
    }

    // Harvesting takes away only one egg
    @Override
    public void func_180657_a(World worldIn, PlayerEntity player, BlockPos pos, BlockState state, @Nullable TileEntity te, ItemStack stack) {
        super.func_180657_a(worldIn, player, pos, state, te, stack);
        // removeOneEgg works from the passed-in state rather than re-reading the world, so a
        // clutch of 3 is written back with 2.
        this.removeOneEgg(worldIn, pos, state);
    }

    @Override
    public boolean func_196253_a(BlockState state, BlockItemUseContext useContext) {
        // Lets another egg be placed into this space while the held item is this block's item and
        // the block holds fewer than 4 eggs.
        return useContext.func_195996_i().func_77973_b() == this.func_199767_j() && state.func_177229_b(EGGS) < 4 ? true : super.func_196253_a(state, useContext);
    }

    @Override
    @Nullable
    public BlockState func_196258_a(BlockItemUseContext context) {
        BlockState blockstate = context.func_195991_k().func_180495_p(context.func_195995_a());
        // Placing onto an existing egg block raises EGGS by one, capped at 4 (2 becomes 3).
        // Elsewhere the default state with one egg is used.
        return blockstate.func_203425_a(this) ? blockstate.func_206870_a(EGGS, Math.min(4, blockstate.func_177229_b(EGGS) + 1)) : super.func_196258_a(context);
    }


    // Generate and Apply Shape
    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        // Sizes are in sixteenths of a block: one egg uses the 3-to-12 box, and two or more use
        // the wider 1-to-15 box.
        return state.func_177229_b(EGGS) > 1 ? MULTI_EGG_SHAPE : ONE_EGG_SHAPE;
    }

    // Generate and Apply Block Properties
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(new Property[]{HATCH, EGGS});
    }

    private boolean canTrample(World worldIn, Entity trampler) {
        // Magma turtles, bats and non-living entities never trample. Players always can, and other
        // living mobs only when the Forge mob-griefing event allows it.
        if (!(trampler instanceof MagmaTurtleEntity) && !(trampler instanceof BatEntity)) {
            if (!(trampler instanceof LivingEntity)) {
                return false;
            } else {
                return trampler instanceof PlayerEntity || ForgeEventFactory.getMobGriefingEvent(worldIn, trampler);
            }
        } else {
            return false;
        }
    }
}
