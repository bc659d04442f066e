/*
 * Forge event handlers for the turtlemancer gameplay, each of them except the fall handler
 * returning early when field_72995_K is set. Interacting with a living entity while holding a
 * specific vanilla item in the main hand turns one of those items into an essence chosen by the
 * target's type. Equipment changes add or remove health modifiers when a full set of turtle or
 * magmatic turtle armor is worn, and the magmatic modifier later gates an effect on attackers.
 * Curios-equipped items cancel fall damage or reward kills, and left-clicking one block type with
 * the bedrock pickaxe breaks that block directly.
 */
package com.github.ixrivik.turtlemancy.world;

import com.github.ixrivik.turtlemancy.common.entities.MagmaTurtleEntity;
import com.github.ixrivik.turtlemancy.common.items.MagmaticTurtleArmorItem;
import com.github.ixrivik.turtlemancy.common.items.TurtleArmorItem;
import com.github.ixrivik.turtlemancy.core.init.ItemInit;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.entity.merchant.villager.AbstractVillagerEntity;
import net.minecraft.entity.monster.EndermanEntity;
import net.minecraft.entity.passive.AnimalEntity;
import net.minecraft.entity.passive.TurtleEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEquipmentChangeEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import top.theillusivec4.curios.api.CuriosApi;

public class TurtlemancerInteractions {
    @SubscribeEvent
    public static void fillEssence(PlayerInteractEvent.EntityInteract event){
        World world = event.getWorld();
        // The cast to ServerPlayerEntity below happens only inside this check.
        if (!world.field_72995_K) {
            if (event.getPlayer().func_184614_ca().func_77973_b() != Items.field_151069_bo) {
                return;
            }
            // Returning on the off-hand event means only the main-hand interaction can yield an
            // essence, which matches the main-hand item checked above.
            if (event.getHand().equals(Hand.OFF_HAND)) return;
            if (!(event.getTarget() instanceof LivingEntity)) return;
            ServerPlayerEntity serverPlayer = (ServerPlayerEntity) event.getPlayer();
            // Only players who completed the turtlemancer advancement can collect essences
            if (!serverPlayer.func_192039_O().func_192747_a(world.func_73046_m().func_191949_aK().func_192778_a(new ResourceLocation("turtlemancy:turtlemancer"))).func_192105_a()) return;

            // The branches are tested in order and the first match wins. Turtles and endermen are
            // checked before the creature-attribute cases, and AnimalEntity comes last, so a
            // turtle yields turtle essence rather than animal essence.
            LivingEntity livingTarget = (LivingEntity) event.getTarget();
            if (livingTarget instanceof TurtleEntity || livingTarget instanceof MagmaTurtleEntity) {
                serverPlayer.func_191521_c(new ItemStack(ItemInit.TURTLE_ESSENCE.get()));
            }else if (livingTarget instanceof EndermanEntity) {
                ((EndermanEntity) livingTarget).func_70624_b(serverPlayer);
                // The enderman is passed the player through func_70624_b before the essence is
                // handed over.
                serverPlayer.func_191521_c(new ItemStack(ItemInit.ENDERMAN_ESSENCE.get()));
            }else if (livingTarget.func_70668_bt().equals(CreatureAttribute.field_223223_b_)) {
                serverPlayer.func_191521_c(new ItemStack(ItemInit.UNDEAD_ESSENCE.get()));
            }else if (livingTarget.func_70668_bt().equals(CreatureAttribute.field_223224_c_)) {
                serverPlayer.func_191521_c(new ItemStack(ItemInit.ARTHROPOD_ESSENCE.get()));
            }else if (livingTarget.func_70668_bt().equals(CreatureAttribute.field_203100_e)) {
                serverPlayer.func_191521_c(new ItemStack(ItemInit.WATER_CREATURE_ESSENCE.get()));
            }else if (livingTarget.func_70668_bt().equals(CreatureAttribute.field_223225_d_)
                    || livingTarget instanceof AbstractVillagerEntity
                    || livingTarget instanceof PlayerEntity) {
                serverPlayer.func_191521_c(new ItemStack(ItemInit.HUMAN_ESSENCE.get()));
            }else if (livingTarget instanceof AnimalEntity) {
                serverPlayer.func_191521_c(new ItemStack(ItemInit.ANIMAL_ESSENCE.get()));
            }else return;
            // Reached only when a branch matched, since the final else returns. Exactly one item
            // then leaves the main-hand stack, so a target of no listed type costs nothing.
            serverPlayer.func_184614_ca().func_190918_g(1);
        }
    }

    @SubscribeEvent
    public static void onTurtleArmorEquip(LivingEquipmentChangeEvent event) {
        if (event.getEntityLiving() instanceof PlayerEntity) {
            EquipmentSlotType slotChanged = event.getSlot();
            // Slot indices 1 to 4 are the armor slots
            if (slotChanged.func_188452_c() > 0 && slotChanged.func_188452_c() < 5) {
                ItemStack previousArmorPiece = event.getFrom();
                ItemStack newArmorPiece = event.getTo();
                // Each armor family is handled the same way. The modifier is removed first when
                // the old piece belonged to the family, and it is then re-added only if the count
                // of that family's worn pieces is exactly four.
                if (previousArmorPiece.func_77973_b() instanceof TurtleArmorItem || newArmorPiece.func_77973_b() instanceof TurtleArmorItem) {
                    if (previousArmorPiece.func_77973_b() instanceof TurtleArmorItem) {
                        ModifiableAttributeInstance health = event.getEntityLiving().func_110148_a(Attributes.field_233818_a_);
                        if (health != null) {
                            // Checking for the modifier before removing it means that taking off a
                            // piece of an incomplete set, which never had the modifier, changes
                            // nothing.
                            if (health.func_180374_a(TurtleArmorItem.MORE_HEALTH)) {
                                health.func_111124_b(TurtleArmorItem.MORE_HEALTH);
                            }
                        }
                    }
                    if (newArmorPiece.func_77973_b() instanceof TurtleArmorItem) {
                        PlayerEntity p = (PlayerEntity) event.getEntityLiving();
                        // Counts pieces across the player's func_184193_aE list; two turtle pieces
                        // plus two other pieces give 2, so no modifier is added.
                        int fullEquip = 0;
                        for (ItemStack armor: p.func_184193_aE()) {
                            if (armor.func_77973_b() instanceof TurtleArmorItem) {
                                fullEquip++;
                            }
                        }
                        if (fullEquip == 4) {
                            ModifiableAttributeInstance health = event.getEntityLiving().func_110148_a(Attributes.field_233818_a_);
                            if (health != null) {
                                // The presence check keeps the same modifier from being applied
                                // twice when the count already reached four on an earlier change.
                                if (!health.func_180374_a(TurtleArmorItem.MORE_HEALTH)) {
                                    health.func_233769_c_(TurtleArmorItem.MORE_HEALTH);
                                }
                            }
                        }
                    }
                }
                // Magmatic armor follows the same remove-then-count pattern with LESS_HEALTH. This
                // modifier is also what onLivingAttackEvent checks for.
                if (previousArmorPiece.func_77973_b() instanceof MagmaticTurtleArmorItem || newArmorPiece.func_77973_b() instanceof MagmaticTurtleArmorItem) {
                    if (previousArmorPiece.func_77973_b() instanceof MagmaticTurtleArmorItem) {
                        ModifiableAttributeInstance health = event.getEntityLiving().func_110148_a(Attributes.field_233818_a_);
                        if (health != null) {
                            if (health.func_180374_a(MagmaticTurtleArmorItem.LESS_HEALTH)) {
                                health.func_111124_b(MagmaticTurtleArmorItem.LESS_HEALTH);
                            }
                        }
                    }
                    if (newArmorPiece.func_77973_b() instanceof MagmaticTurtleArmorItem) {
                        PlayerEntity p = (PlayerEntity) event.getEntityLiving();
                        int fullEquip = 0;
                        for (ItemStack armor: p.func_184193_aE()) {
                            if (armor.func_77973_b() instanceof MagmaticTurtleArmorItem) {
                                fullEquip++;
                            }
                        }
                        if (fullEquip == 4) {
                            ModifiableAttributeInstance health = event.getEntityLiving().func_110148_a(Attributes.field_233818_a_);
                            if (health != null) {
                                if (!health.func_180374_a(MagmaticTurtleArmorItem.LESS_HEALTH)) {
                                    health.func_233769_c_(MagmaticTurtleArmorItem.LESS_HEALTH);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @SubscribeEvent
    public static void fallDamage(LivingFallEvent event) {
        if (event.getEntityLiving() instanceof PlayerEntity) {
            // Fall damage is cancelled only for players who have the nautilus belt equipped in a
            // Curios slot, and only when the event is cancelable.
            if (event.isCancelable()) {
                if (CuriosApi.getCuriosHelper().findEquippedCurio(ItemInit.NAUTILUS_BELT.get(), (PlayerEntity) event.getEntityLiving()).isPresent()) {
                    event.setCanceled(true);
                }
            }
        }
    }

    @SubscribeEvent
    public static void onLivingAttackEvent(LivingAttackEvent event) {
        World entityWorld = event.getEntity().func_130014_f_();
        if (entityWorld.field_72995_K) return;
        if (event.getEntityLiving() instanceof PlayerEntity) {
            // LESS_HEALTH on the target's health attribute acts as the sign of a full magmatic
            // set, since this class adds it only when four magmatic pieces are worn.
            if (event.getEntityLiving().func_110148_a(Attributes.field_233818_a_).func_180374_a(MagmaticTurtleArmorItem.LESS_HEALTH)) {
                // Both source entities must be present. When they are, func_70015_d(1) is called
                // on the func_76346_g entity; a source lacking either entity leaves everything
                // unchanged.
                if (event.getSource().func_76364_f() != null && event.getSource().func_76346_g() != null) {
                    event.getSource().func_76346_g().func_70015_d(1);
                }
            }
        }
    }

    @SubscribeEvent
    public static void onLivingDeathEvent(LivingDeathEvent event) {
        World entityWorld = event.getEntity().func_130014_f_();
        if (entityWorld.field_72995_K) return;
        // The reward goes to the player returned by the source's func_76346_g, whatever kind of
        // entity died, as long as that player has the magma heart in a Curios slot. It calls
        // func_70691_i with 4, then func_75122_a with 4 and 0 on the func_71024_bL object.
        if (event.getSource().func_76346_g() instanceof PlayerEntity) {
            PlayerEntity killer = ((PlayerEntity) event.getSource().func_76346_g());
            if (CuriosApi.getCuriosHelper().findEquippedCurio(ItemInit.MAGMA_HEART.get(), killer).isPresent()) {
                killer.func_70691_i(4f);
                killer.func_71024_bL().func_75122_a(4, 0f);
            }
        }
    }

    @SubscribeEvent
    public static void leftClick(PlayerInteractEvent.LeftClickBlock event) {
        // Breaks the clicked block straight away on the server instead of through normal mining,
        // running the item hook, harvest, experience and durability steps itself.
        World world = event.getWorld();
        if (world.field_72995_K) {
            return;
        }

        BlockState blockstate = world.func_180495_p(event.getPos());
        Block block = blockstate.func_177230_c();

        PlayerEntity player = event.getPlayer();

        // Acts only on that one block type, and only when the bedrock pickaxe exists and is in the
        // main hand.
        if (block == Blocks.field_150357_h && ItemInit.BEDROCK_PICKAXE != null && player.func_184614_ca().func_77973_b() == ItemInit.BEDROCK_PICKAXE.get()) {
            event.setUseItem(Event.Result.ALLOW);
            event.setUseBlock(Event.Result.ALLOW);

            ItemStack itemstack = player.func_184614_ca();
            // The copy is taken before func_179548_a runs. If the stack becomes empty there,
            // onPlayerDestroyItem still receives the item as it was, and the harvest call below
            // also gets the stack from before use.
            ItemStack itemstack1 = itemstack.func_77946_l();
            BlockPos pos = event.getPos();
            itemstack.func_179548_a(world, blockstate, pos, player);
            if (itemstack.func_190926_b() && !itemstack1.func_190926_b()) {
                ForgeEventFactory.onPlayerDestroyItem(player, itemstack1, Hand.MAIN_HAND);
            }
            // Drops, experience and the extra item follow only if removedByPlayer reports success.
            // The fluid state at the position is passed in as its last argument.
            boolean removed = blockstate.removedByPlayer(world, pos, player, true, world.func_204610_c(pos));
            if (removed) {
                blockstate.func_177230_c().func_176206_d(world, pos, blockstate);
                block.func_180657_a(world, player, pos, blockstate, null, itemstack1);
                // The world is cast to ServerWorld here, a point reached only after the
                // field_72995_K check at the top, and func_180637_b is given 10.
                blockstate.func_177230_c().func_180637_b((ServerWorld) world, pos, 10);
                // Besides the block's own harvest, every successful break also gives the player
                // one Items.field_221598_z.
                player.func_191521_c(new ItemStack(Items.field_221598_z));
                // Damage per break is a quarter of the max damage with integer division: a max of
                // 402 gives 100, and a max below 4 gives 0. The callback passes MAINHAND to
                // func_213361_c.
                itemstack.func_222118_a(itemstack.func_77958_k()/4, player, entity ->{
                    entity.func_213361_c(EquipmentSlotType.MAINHAND);
                });
            }
        }
    }
}
