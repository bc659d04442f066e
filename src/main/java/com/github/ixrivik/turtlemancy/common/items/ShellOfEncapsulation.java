/*
 * Captures a targeted entity into a filled shell item. Only on the server and with the main hand,
 * CoreUtil.getMouseOver picks the target, and a null result and an entity hit each play a
 * different sound. An entity is captured only if it passes func_70089_S, is not classed MONSTER
 * and is not a player. It is written to a CompoundNBT along with its type id, and the tag goes on
 * a new FILLED_SHELL_OF_ENCAPSULATION stack for the player. One empty shell is used up and the
 * entity is removed.
 */
package com.github.ixrivik.turtlemancy.common.items;

import com.github.ixrivik.turtlemancy.core.init.ItemInit;
import com.github.ixrivik.turtlemancy.core.util.CoreUtil;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class ShellOfEncapsulation extends Item {

    /**
     * Key for the captured type id, stored in the same compound as the entity's saved data.
     */
    public static final String ID_NBT = "turtlemancy:encapsulation";

    public ShellOfEncapsulation(Item.Properties properties) {
        super(properties);
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {

        // With field_72995_K false, the world and player are cast to their server types below;
        // off-hand use skips everything.
        if (!worldIn.field_72995_K && !handIn.equals(Hand.OFF_HAND)){

            ServerWorld serverWorld = (ServerWorld)worldIn;
            ServerPlayerEntity player = (ServerPlayerEntity)playerIn;

            RayTraceResult lookingAt = CoreUtil.getMouseOver(player);

            if (lookingAt == null) {

                serverWorld.func_184133_a(null, playerIn.func_233580_cy_(), SoundEvents.field_187576_at, SoundCategory.PLAYERS, 1.0F, 1.0F);

            } else if (lookingAt.func_216346_c() == RayTraceResult.Type.ENTITY) {

                serverWorld.func_184133_a(null, playerIn.func_233580_cy_(), SoundEvents.field_226131_af_, SoundCategory.PLAYERS, 1.0F, 1.0F);

                Entity entity = ((EntityRayTraceResult)lookingAt).func_216348_a();

                // Players are never captured.
                if (entity instanceof PlayerEntity) {

                    return super.func_77659_a(worldIn, playerIn, handIn);

                }else{

                    // Entities that fail either test leave the shell stack and the world
                    // untouched.
                    if (entity.func_70089_S() && !entity.func_200600_R().func_220339_d().equals(EntityClassification.MONSTER)){

                        if (entity instanceof LivingEntity){

                            LivingEntity livingEntity = (LivingEntity)entity;
                            livingEntity.func_213366_dy();

                        }

                        playerIn.func_184586_b(handIn).func_190918_g(1);

                        CompoundNBT compound = new CompoundNBT();
                        entity.func_70039_c(compound);
                        // The type's registry key, as a string, records which type was captured.
                        String id = EntityType.func_200718_a(entity.func_200600_R()).toString();
                        compound.func_74778_a(ID_NBT, id);

                        ItemStack drop = new ItemStack(ItemInit.FILLED_SHELL_OF_ENCAPSULATION.get());
                        drop.func_77982_d(compound);

                        // What does not fit in the inventory is dropped at the player's feet.
                        if (!playerIn.func_191521_c(drop)) {
                            playerIn.func_71019_a(drop, false);
                        }

                        // Removal follows the save, so the compound holds the entity as it was.
                        entity.func_70106_y();

                    }

                }

            }

        }

        // Every path that does not return earlier, including client and off-hand use, ends here.
        return super.func_77659_a(worldIn, playerIn, handIn);

    }

}
