/*
 * Bowl food that hands back an empty TURTLE_BOWL. Use starts only when func_219971_r holds and
 * func_71043_e accepts the func_221468_d flag. On finishing it plays a sound, rolls each
 * EffectInstance by its paired chance and passes the stack to the player's func_71024_bL(). It
 * then either adds one damage to a damageable stack or swaps the stack for a bowl, unless
 * field_75098_d is set.
 */
package com.github.ixrivik.turtlemancy.common.items;

import java.util.Iterator;

import com.github.ixrivik.turtlemancy.core.init.ItemInit;
import com.mojang.datafixers.util.Pair;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.World;

public class TurtleBowlFoodItem extends Item {

    public TurtleBowlFoodItem(Item.Properties properties) {
        super(properties);
    }
    
    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
        if (this.func_219971_r()) {
            ItemStack itemstack = playerIn.func_184586_b(handIn);
            if (playerIn.func_71043_e(this.func_219967_s().func_221468_d())) {
                playerIn.func_184598_c(handIn);
                return ActionResult.func_226249_b_(itemstack);
            } else {
                return ActionResult.func_226251_d_(itemstack);
            }
        } else {
            return ActionResult.func_226250_c_(playerIn.func_184586_b(handIn));
        }
    }

    @Override
    public boolean func_77645_m() {
        return true;
    }

    /**
     * Called when the player finishes eating, applies the potion effects.
     */
    @Override
    public ItemStack func_77654_b(ItemStack stack, World worldIn, LivingEntity entityLiving) {

        // Pitch is 1.0 + (a - b) * 0.4 for two random floats in [0, 1), so it lies between 0.6 and
        // 1.4; a = 0.9 and b = 0.4 give 1.2.
        worldIn.func_184148_a(null, entityLiving.func_226277_ct_(), entityLiving.func_226278_cu_(), entityLiving.func_226281_cx_(), entityLiving.func_213353_d(stack), SoundCategory.NEUTRAL, 1.0F, 1.0F + (worldIn.field_73012_v.nextFloat() - worldIn.field_73012_v.nextFloat()) * 0.4F);

        this.applyFoodEffects(stack, worldIn, entityLiving);
        if (entityLiving instanceof PlayerEntity) {
            PlayerEntity player = (PlayerEntity) entityLiving;
            player.func_71024_bL().func_221410_a(stack.func_77973_b(), stack);
        }

        // Below func_77958_k the stack gains one damage and is kept, so damage 0 of 3 becomes 1;
        // at the maximum it falls through to the bowl.
        if (stack.func_77984_f() && stack.func_77952_i() < stack.func_77958_k()) {
            stack.func_196085_b(stack.func_77952_i() + 1);

            return stack;
        } else {
            // The whole stack is replaced by one bowl, whatever its count.
            return entityLiving instanceof PlayerEntity && ((PlayerEntity)entityLiving).field_71075_bZ.field_75098_d ? stack : new ItemStack(ItemInit.TURTLE_BOWL.get());
        }
    }

    private void applyFoodEffects(ItemStack stack, World worldIn, LivingEntity entityLiving) {
        Item item = stack.func_77973_b();
        if (item.func_219971_r()) {
            Iterator<Pair<EffectInstance, Float>> iterator = item.func_219967_s().func_221464_f().iterator();
    
            while(iterator.hasNext()) {
                Pair<EffectInstance, Float> pair = iterator.next();
                // Each effect is rolled separately, and only when field_72995_K is false; a chance
                // of 0.3 applies it when the float is below 0.3, about 30% of the time.
                if (!worldIn.field_72995_K && pair.getFirst() != null && worldIn.field_73012_v.nextFloat() < pair.getSecond()) {
                    entityLiving.func_195064_c(new EffectInstance(pair.getFirst()));
                }
            }
        }
    }

    
    

}
