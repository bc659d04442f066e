/*
 * Throwable pearl that flies toward the nearest structure of one of four kinds. The constructor
 * picks the structure by iLoc through getStructure. func_77659_a declines when the player is aimed
 * at a block; otherwise, on a ServerWorld it searches from the player's position for that
 * structure. If one is found it spawns a MagicPearlEntity aimed at it, fires the advancement
 * trigger, plays sound and world event 1003, and consumes the pearl unless the field_75098_d
 * ability is set.
 */
package com.github.ixrivik.turtlemancy.common.items;

import com.github.ixrivik.turtlemancy.common.entities.MagicPearlEntity;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.Stats;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.structure.Structure;
import net.minecraft.world.server.ServerWorld;

public class MagicPearl extends Item {
	private Structure<?> struc = Structure.field_236376_l_;

	public MagicPearl(Properties builder) {
		super(builder);
		struc = Structure.field_236376_l_;
	}

	public MagicPearl(Properties builder, int iLoc) {
		super(builder);
		struc = getStructure(iLoc);
	}

	public Structure<?> getStructure(int iLoc) {
		Structure<?> s = Structure.field_236376_l_;
		// iLoc 1, 2 and 3 pick other structures; 0 and any other value fall back to the default.
		if (iLoc == 1)
			s = Structure.field_236378_n_;
		else if (iLoc == 2)
			s = Structure.field_236381_q_;
		else if (iLoc == 3)
			s = Structure.field_236366_b_;
		return s;
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
		ItemStack itemstack = playerIn.func_184586_b(handIn);
		RayTraceResult raytraceresult = func_219968_a(worldIn, playerIn, RayTraceContext.FluidMode.NONE);
		if (raytraceresult.func_216346_c() == RayTraceResult.Type.BLOCK) {
			// Aiming at a block ends the use with func_226250_c_, before any search or throw.
			return ActionResult.func_226250_c_(itemstack);
		} else {
			playerIn.func_184598_c(handIn);
			if (worldIn instanceof ServerWorld) {
				BlockPos blockpos = ((ServerWorld) worldIn).func_72863_F().func_201711_g()
						.func_235956_a_((ServerWorld) worldIn, struc, playerIn.func_233580_cy_(), 100, false);
				if (blockpos != null) {
					MagicPearlEntity pearlEntity = new MagicPearlEntity(worldIn, playerIn.func_226277_ct_(),
							playerIn.func_226283_e_(0.5), playerIn.func_226281_cx_(), itemstack.func_77973_b());
					pearlEntity.func_213863_b(itemstack);
					pearlEntity.moveTowards(blockpos);
					worldIn.func_217376_c(pearlEntity);
					if (playerIn instanceof ServerPlayerEntity) {
						CriteriaTriggers.field_192132_l.func_192239_a((ServerPlayerEntity) playerIn, blockpos);
					}

					worldIn.func_184148_a(null, playerIn.func_226277_ct_(), playerIn.func_226278_cu_(),
							playerIn.func_226281_cx_(), SoundEvents.field_187528_aR, SoundCategory.NEUTRAL, 0.5F,
							0.4F / (field_77697_d.nextFloat() * 0.4F + 0.8F));
					worldIn.func_217378_a(null, 1003, playerIn.func_233580_cy_(), 0);
					if (!playerIn.field_71075_bZ.field_75098_d) {
						itemstack.func_190918_g(1);
					}

					playerIn.func_71029_a(Stats.field_75929_E.func_199076_b(this));
					playerIn.func_226292_a_(handIn, true);
					return ActionResult.func_226248_a_(itemstack);
				}
			}

			// Reached on the client and when no structure was found; the pearl is not consumed
			// then.
			return ActionResult.func_226249_b_(itemstack);
		}
	}
}
