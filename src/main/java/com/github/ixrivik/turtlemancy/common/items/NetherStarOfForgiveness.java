/*
 * Consumable star that, once used for its full 30 of func_77626_a with the BOW use action, revokes
 * the "killedturtle" criterion of the turtlemancy:dark_turtlemancer advancement and grants
 * "consume_forgiveness" of turtlemancy:nether_star_of_forgiveness. func_77659_a starts the use on
 * the side where field_72995_K is false; func_77654_b does the advancement changes and consumes
 * one item on that same side. The tooltip shows the detailed line only while shift is held.
 */
package com.github.ixrivik.turtlemancy.common.items;

import com.github.ixrivik.turtlemancy.client.util.KeyboardHelper;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.UseAction;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;

public class NetherStarOfForgiveness extends Item {
	public NetherStarOfForgiveness(Item.Properties properties) {
		super(properties);
	}
	
	@Override
	public int func_77626_a(ItemStack stack) {
		return 30;
	}
	
	@Override
	public UseAction func_77661_b(ItemStack stack) {
		return UseAction.BOW;
	}
	
	@Override
	public void func_77624_a(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
		if (KeyboardHelper.isHoldingShift())
			tooltip.add(new TranslationTextComponent("item.turtlemancy.nether_star_of_forgiveness.tooltip.line1"));
		else
			tooltip.add(new TranslationTextComponent("item.turtlemancy.tooltip"));

		super.func_77624_a(stack, worldIn, tooltip, flagIn);
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
		if (	worldIn.field_72995_K	){
			return super.func_77659_a(worldIn, playerIn, handIn);
		}
		
		// Setting the active hand starts the 30-long use; when it finishes, func_77654_b is
		// called.
		playerIn.func_184598_c(handIn);
		ItemStack itemstack = playerIn.func_184586_b(handIn);
		return ActionResult.func_226249_b_(itemstack);		
	}
	
	@Override
	public ItemStack func_77654_b(ItemStack stack, World worldIn, LivingEntity entityLiving)
	{
		if (	worldIn.field_72995_K	){
			return super.func_77654_b(stack, worldIn, entityLiving);
		}
		
		// Revoke the turtle-killing criterion and grant the forgiveness one
		ServerPlayerEntity sendingPlayer = (ServerPlayerEntity)entityLiving;
		sendingPlayer.func_192039_O().func_192744_b(worldIn.func_73046_m().func_191949_aK().func_192778_a(new ResourceLocation("turtlemancy:dark_turtlemancer")), "killedturtle");
		sendingPlayer.func_192039_O().func_192750_a(worldIn.func_73046_m().func_191949_aK().func_192778_a(new ResourceLocation("turtlemancy:nether_star_of_forgiveness")), "consume_forgiveness");
		
		// Consumes one star after both advancement changes are made.
		stack.func_190918_g(1);
		
        return super.func_77654_b(stack, worldIn, entityLiving);
    }
}
