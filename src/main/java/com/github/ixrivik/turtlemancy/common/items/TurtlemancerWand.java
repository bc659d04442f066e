/*
 * Runs a tiered wand item whose cast, finished in func_77654_b on the server, spends a counter on
 * the stack and then acts on whatever CoreUtil.getMouseOver reports under the player's aim. A
 * block hit is matched against tier-gated lists, tier 2 first, then 1, then 0, that break, convert
 * or duplicate the block. A non-block result either gives effects to a sneaking caster, or passes
 * an entity hit to explodeEntity, which spawns drops and runs onDeath on the mob, and otherwise
 * shoots a BubbleProjectile built by createBubble. Effects that set a wait call setWandsCoolDown,
 * which locks all five wand items together. castModifier is written during a cast and read by
 * func_77626_a, so a changed divisor takes effect on the following use.
 */
package com.github.ixrivik.turtlemancy.common.items;

import com.github.ixrivik.turtlemancy.client.util.KeyboardHelper;
import com.github.ixrivik.turtlemancy.common.entities.BubbleEntity;
import com.github.ixrivik.turtlemancy.common.entities.BubbleProjectile;
import com.github.ixrivik.turtlemancy.config.CommonConfig;
import com.github.ixrivik.turtlemancy.core.init.EntityTypeInit;
import com.github.ixrivik.turtlemancy.core.init.ItemInit;
import com.github.ixrivik.turtlemancy.core.util.CoreUtil;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.Pose;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.merchant.villager.WanderingTraderEntity;
import net.minecraft.entity.passive.ChickenEntity;
import net.minecraft.entity.passive.CowEntity;
import net.minecraft.entity.passive.SheepEntity;
import net.minecraft.entity.passive.SquidEntity;
import net.minecraft.entity.passive.TurtleEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.DyeColor;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.UseAction;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.ActionResult;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.Util;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.common.Tags;
import net.minecraftforge.registries.ForgeRegistries;

import top.theillusivec4.curios.api.CuriosApi;

public class TurtlemancerWand extends Item {

    /**
     * Tier selector set once by the constructor. The block and entity rules test it with >=, while
     * func_77626_a and createBubble treat values other than 0 and 1 as the top tier.
     */
    private int wandPower = 0;
    /**
     * Selects the dark variant: a different sneak effect, trader and turtle drops in
     * explodeEntity, a half-range projectile checked against TEPHRA_RING instead of TIDAL_RING,
     * and a different BubbleEntity in selfBubble.
     */
    private boolean evil = false;
    /**
     * Divisor used by func_77626_a, set to 1 or 2 by each cast and selfBubble. As an instance
     * field of the item, a value written by one call is seen by every later call on the same item
     * object.
     */
    public int castModifier = 1;
    public Random rand = new Random();

    /**
     * wandPowerIn picks the tier: 0, 1, or 2 and above. Tier checks below use >=, so higher tiers
     * also get every lower-tier effect.
     */
    public TurtlemancerWand(Properties properties, int wandPowerIn, boolean evilIn) {
        super(properties);
        wandPower = wandPowerIn; evil = evilIn; castModifier=1;
    }

    @Override
    public boolean isRepairable(ItemStack stack) {
        return false;
    }

    @Override
    public int func_77626_a(ItemStack stack) {
        // Base values 32, 22 and 8 are integer-divided by castModifier. For example, tier 1 with
        // castModifier 2 gives 22/2 = 11, and tier 2 gives 8/2 = 4.
        int n;
        if (wandPower == 0)
            n = 32;
        else if (wandPower == 1)
            n = 22;
        else
            n = 8;
        return n/castModifier;
    }

    @Override
    public boolean func_77645_m() {
        return true;
    }

    @Override
    public UseAction func_77661_b(ItemStack stack) {
        return UseAction.BOW;
    }

    @Override
    public void func_77624_a(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        // With shift held the line is keyed by wandPower. The switch has no default, so a
        // wandPower outside 0 to 2 uses the literal "No info" as the translation key.
        if (KeyboardHelper.isHoldingShift()) {
            String str = "No info";
            switch(wandPower)
            {
                case 0: str = "item.turtlemancy.turtlemancer_basic_wand.tooltip.line1"; break;
                case 1: str = "item.turtlemancy.turtlemancer_wand.tooltip.line1"; break;
                case 2: str = "item.turtlemancy.turtlemancer_advanced_wand.tooltip.line1"; break;
            }
            tooltip.add(new TranslationTextComponent(str));
        }
        else {
            tooltip.add(new TranslationTextComponent("item.turtlemancy.tooltip"));
        }
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }

    @Override
    public ItemStack func_77654_b(ItemStack stack, World worldIn, LivingEntity entityLiving) {

        // All cast logic runs only when field_72995_K is false; otherwise the call goes straight
        // to super at the end.
        if (!worldIn.field_72995_K)
        {
            ServerWorld serverWorld = (ServerWorld)worldIn;
            ServerPlayerEntity playerIn = (ServerPlayerEntity) entityLiving;

            // The sound plays before any check, so it is heard even when the cast is refused
            // below.
            serverWorld.func_184133_a(null, playerIn.func_233580_cy_(), SoundEvents.field_191244_bn, SoundCategory.PLAYERS, 1.0F, 1.0F);

            // Progress on turtlemancy:turtlemancer, looked up through the server, gates every
            // cast. A refusal returns before the counter is touched, so it costs nothing.
            if (!playerIn.func_192039_O().func_192747_a(serverWorld.func_73046_m().func_191949_aK().func_192778_a(new ResourceLocation("turtlemancy:turtlemancer"))).func_192105_a())
            {
                playerIn.func_145747_a(new StringTextComponent("You are not a Turtlemancer."), playerIn.func_110124_au());
                return super.func_77654_b(stack, worldIn, entityLiving);
            }

            // Needs func_77984_f() and a counter below func_77958_k(); a stack already at its
            // limit casts nothing.
            if (!stack.func_77984_f() || stack.func_77952_i() >= stack.func_77958_k()) {
                return super.func_77654_b(stack, worldIn, entityLiving);
            }
            // The base cost of one point is charged before the target is known, so a cast that
            // matches nothing still spends it.
            stack.func_196085_b(stack.func_77952_i() + 1);

            // Computed after the base charge, so the >= 20 checks below see the remainder. With a
            // limit of 100 and a counter of 80 after the charge, 20 remains and still passes.
            int manaLeft = stack.func_77958_k() - stack.func_77952_i();

            RayTraceResult lookingAt = CoreUtil.getMouseOver(playerIn);
            // A null result ends the cast after only the base point.
            if(lookingAt == null)
                return super.func_77654_b(stack, worldIn, entityLiving);

            // The bracelet halves each cooldown passed below (350 becomes 175) and sets
            // castModifier for func_77626_a; without it both go back to 1.
            int cdModifier = 1;
            if(CuriosApi.getCuriosHelper().findEquippedCurio(ItemInit.HEART_OF_THE_SEA_BRACELET.get(), playerIn).isPresent())
            {
                cdModifier = 2;
                castModifier = 2;
            }
            else{
                cdModifier = 1;
                castModifier = 1;
            }

            if (!(lookingAt == null) && lookingAt.func_216346_c() == RayTraceResult.Type.BLOCK) {

                Vector3d blockVector = lookingAt.func_216347_e();

                double bX = blockVector.func_82615_a();
                double bY = blockVector.func_82617_b();
                double bZ = blockVector.func_82616_c();

                double pX = playerIn.func_226277_ct_();
                double pY = playerIn.func_226278_cu_();
                double pZ = playerIn.func_226281_cx_();

                // A hit exactly on a block face facing the player belongs to the block behind it
                if (bX == Math.floor(bX) && bX <= pX) bX = bX - 1;
                // Y is compared with the player's y plus one. A hit at exactly y=65.0 from y=64.0
                // is shifted to 64; on X, a hit at 10.0 from x=12.3 becomes 9.0.
                if (bY == Math.floor(bY) && bY <= pY + 1) bY = bY - 1;
                if (bZ == Math.floor(bZ) && bZ <= pZ) bZ = bZ - 1;

                // The adjusted doubles build the BlockPos used for every break below, and each
                // drop reuses the same coordinates.
                BlockState block = worldIn.func_180495_p(new BlockPos(bX, bY, bZ));
                ResourceLocation blockRegistryName = block.func_177230_c().getRegistryName();

                // Tiers are tested from the highest down, and each match returns. A tier-2 wand
                // that fails the first branch's cost check therefore still reaches the tier-1 test
                // on the same block.
                if (wandPower >= 2) {
                    if (blockRegistryName.equals(Items.field_221598_z.getRegistryName()))
                    {
                        // Costs a third of the limit minus one. With a limit of 300 the cost is
                        // 99, allowed while the counter after the base point is at most 201;
                        // otherwise control falls to the tier-1 rules.
                        if (stack.func_77952_i() + (stack.func_77958_k() / 3 - 1) <= stack.func_77958_k()) {
                            worldIn.func_217376_c(new ItemEntity(worldIn, bX, bY + 1, bZ, new ItemStack(ItemInit.LFOB.get())));
                            setWandsCoolDown(playerIn, 350/cdModifier);
                            stack.func_196085_b(stack.func_77952_i() + (stack.func_77958_k() / 3 - 1));
                            return super.func_77654_b(stack, worldIn, entityLiving);
                        }
                    }
                    else if (blockRegistryName.equals(Items.field_221770_cu.getRegistryName())
                    || blockRegistryName.equals(Items.field_222047_ii.getRegistryName())
                    || blockRegistryName.equals(Items.field_221898_fg.getRegistryName()))
                    {
                        // Drops the block's own item from func_199767_j one block above, then
                        // removes the block, for 20 points beyond the base cost.
                        worldIn.func_217376_c(new ItemEntity(worldIn, bX, bY + 1, bZ, new ItemStack(block.func_177230_c().func_199767_j())));
                        setWandsCoolDown(playerIn, 40/cdModifier);
                        stack.func_196085_b(stack.func_77952_i() + 20);
                        worldIn.func_175655_b(new BlockPos(bX, bY, bZ), false);
                        return super.func_77654_b(stack, worldIn, entityLiving);
                    }
                    else
                    {
                        Block b = block.func_177230_c();
                        // Terrain in any of these Forge tags is removed with no drop and no
                        // cooldown, at only the base cost.
                        if(Tags.Blocks.STONE.func_230235_a_(b) || Tags.Blocks.DIRT.func_230235_a_(b)
                        || Tags.Blocks.COBBLESTONE.func_230235_a_(b) || Tags.Blocks.SANDSTONE.func_230235_a_(b)
                        || Tags.Blocks.SAND.func_230235_a_(b) || Tags.Blocks.NETHERRACK.func_230235_a_(b)
                        || Tags.Blocks.END_STONES.func_230235_a_(b))
                        {
                            worldIn.func_175655_b(new BlockPos(bX, bY, bZ), false);
                            return super.func_77654_b(stack, worldIn, entityLiving);
                        }
                    }
                }

                if (wandPower >= 1) {
                    if (blockRegistryName.equals(Items.field_221655_bP.getRegistryName())
                            || blockRegistryName.equals(Items.field_234797_rz_.getRegistryName()))
                    {
                        // Refused once the counter passes 85 percent of the limit. With a limit of
                        // 200, a counter of 171 returns having spent only the base point.
                        if (stack.func_77952_i() > stack.func_77958_k() * 0.85)
                            return super.func_77654_b(stack, worldIn, entityLiving);
                        // This break passes true to func_175655_b; every other break in this
                        // method passes false.
                        worldIn.func_175655_b(new BlockPos(bX, bY, bZ), true);
                        setWandsCoolDown(playerIn, 50/cdModifier);
                        // Charges a quarter of the limit minus one, for example 49 at a limit of
                        // 200.
                        stack.func_196085_b(stack.func_77952_i() + (stack.func_77958_k() / 4 - 1));
                        return super.func_77654_b(stack, worldIn, entityLiving);
                    }
                    else if (blockRegistryName.equals(Items.field_221598_z.getRegistryName())
                            && stack.func_77952_i() <= 1) {
                        worldIn.func_217376_c(new ItemEntity(worldIn, bX, bY + 1, bZ, new ItemStack(ItemInit.LFOB.get())));
                        setWandsCoolDown(playerIn, 500/cdModifier);
                        stack.func_196085_b(stack.func_77958_k());
                        return super.func_77654_b(stack, worldIn, entityLiving);
                    } else if (blockRegistryName.equals(Items.field_221550_C.getRegistryName())
                    ) {
                        // Swaps the block for one Items.field_151145_ak at base cost.
                        worldIn.func_175655_b(new BlockPos(bX, bY, bZ), false);
                        worldIn.func_217376_c(new ItemEntity(worldIn, bX, bY, bZ, new ItemStack(Items.field_151145_ak)));
                        setWandsCoolDown(playerIn, 20/cdModifier);
                        return super.func_77654_b(stack, worldIn, entityLiving);
                    } else if (blockRegistryName.equals(Items.field_221776_cx.getRegistryName())
                    ) {
                        // Swaps the block for 4 to 8 Items.field_151119_aD, as drawn by
                        // CoreUtil.getRandomIntInRange, at base cost.
                        worldIn.func_175655_b(new BlockPos(bX, bY, bZ), false);
                        worldIn.func_217376_c(new ItemEntity(worldIn, bX, bY, bZ, new ItemStack(Items.field_151119_aD,
                                CoreUtil.getRandomIntInRange( 4, 8))));
                        setWandsCoolDown(playerIn, 10/cdModifier);
                        return super.func_77654_b(stack, worldIn, entityLiving);
                    }
                }

                if (wandPower >= 0) {
                    if (blockRegistryName.equals(Items.field_222066_kO.getRegistryName())
                    || blockRegistryName.equals(Blocks.field_203215_jy.getRegistryName()))
                    {
                        worldIn.func_175655_b(new BlockPos(bX, bY, bZ), false);
                        // The count scales with tier, from (wandPower+1)*2 to (wandPower+1)*5:
                        // tier 0 gives 2 to 5, tier 1 gives 4 to 10 and tier 2 gives 6 to 15. This
                        // branch sets no cooldown.
                        worldIn.func_217376_c(new ItemEntity(worldIn, bX, bY, bZ, new ItemStack(Items.field_222066_kO,
                            CoreUtil.getRandomIntInRange( (wandPower + 1) * 2, (wandPower + 1) * 5))));
                        return super.func_77654_b(stack, worldIn, entityLiving);
                    }
                    else if (blockRegistryName.equals(Items.field_221943_hD.getRegistryName())
                    && manaLeft >= 20) {
                        // Reads the field_208127_ab count. At 1 or less the block is removed;
                        // otherwise the count drops by one and event 2001 is sent with the old
                        // state's id. Either way one item drops, for 20 extra points.
                        int i = block.func_177229_b(BlockStateProperties.field_208127_ab);

                        if (i <= 1)
                        worldIn.func_175655_b(new BlockPos(bX, bY, bZ), false);
                        else
                        {
                            worldIn.func_180501_a(new BlockPos(bX, bY, bZ), block.func_206870_a(BlockStateProperties.field_208127_ab, i - 1), 2);
                            worldIn.func_217379_c(2001, new BlockPos(bX, bY, bZ), Block.func_196246_j(block));
                        }

                        worldIn.func_217376_c(new ItemEntity(worldIn, bX, bY, bZ, new ItemStack(Items.field_221943_hD)));
                        setWandsCoolDown(playerIn, 100/cdModifier);
                        stack.func_196085_b(stack.func_77952_i() + 20);
                        return super.func_77654_b(stack, worldIn, entityLiving);
                    }
                    else if (blockRegistryName.equals(ItemInit.MAGMA_TURTLE_EGG.getId()) && manaLeft >= 20){

                        // Same count handling as the branch above, applied to the mod's own block
                        // and dropping that block's item.
                        int i = block.func_177229_b(BlockStateProperties.field_208127_ab);

                        if (i <= 1)
                        worldIn.func_175655_b(new BlockPos(bX, bY, bZ), false);
                        else
                        {
                            worldIn.func_180501_a(new BlockPos(bX, bY, bZ), block.func_206870_a(BlockStateProperties.field_208127_ab, i - 1), 2);
                            worldIn.func_217379_c(2001, new BlockPos(bX, bY, bZ), Block.func_196246_j(block));
                        }

                        worldIn.func_217376_c(new ItemEntity(worldIn, bX, bY, bZ, new ItemStack(ItemInit.MAGMA_TURTLE_EGG.get())));
                        setWandsCoolDown(playerIn, 100/cdModifier);
                        stack.func_196085_b(stack.func_77952_i() + 20);
                        return super.func_77654_b(stack, worldIn, entityLiving);
                    }
                    else if(BlockTags.field_204116_z.func_230235_a_(block.func_177230_c())
                    || BlockTags.field_205598_B.func_230235_a_(block.func_177230_c())){
                        worldIn.func_175655_b(new BlockPos(bX, bY, bZ), false);
                        //Drop original Item
                        worldIn.func_217376_c(new ItemEntity(worldIn, bX, bY, bZ, new ItemStack(ForgeRegistries.ITEMS.getValue(block.func_177230_c().getRegistryName()))));
                        return super.func_77654_b(stack, worldIn, entityLiving);
                    }
                    else if (blockRegistryName.equals(Items.field_221600_aB.getRegistryName())
                    || blockRegistryName.equals(Blocks.field_203199_aR.getRegistryName()))
                    {
                        worldIn.func_175655_b(new BlockPos(bX, bY, bZ), false);
                        // Same tier scaling of the drop count as the branch at the top of this
                        // tier.
                        worldIn.func_217376_c(new ItemEntity(worldIn, bX, bY, bZ, new ItemStack(Items.field_221600_aB,
                            CoreUtil.getRandomIntInRange( (wandPower + 1) * 2, (wandPower + 1) * 5))));
                        return super.func_77654_b(stack, worldIn, entityLiving);
                    }
                }
            } else {
                if (playerIn.func_225608_bj_())//Sneaking
                {
                    // The first effect depends on the variant and takes wandPower as its
                    // amplifier. Both variants add Effects.field_76421_d at amplifier 0, each with
                    // duration 300.
                    if(evil)
                    {
                        playerIn.func_195064_c(new EffectInstance(
                            Effects.field_76426_n, 300, wandPower));
                        playerIn.func_195064_c(new EffectInstance(
                            Effects.field_76421_d, 300, 0));
                    }

                    else {
                        playerIn.func_195064_c(new EffectInstance(
                            Effects.field_76429_m, 300, wandPower));
                        playerIn.func_195064_c(new EffectInstance(
                            Effects.field_76421_d, 300, 0));
                    }

                    // Sneak casts spend only the base point and take precedence over any entity in
                    // the aim.
                    setWandsCoolDown(playerIn, 80/cdModifier);
                } else {
                    boolean shoot = true;

                    // Only an entity result reaches explodeEntity; any other non-block result
                    // always shoots.
                    if (lookingAt.func_216346_c() == RayTraceResult.Type.ENTITY)
                    {
                        Entity entity = ((EntityRayTraceResult) lookingAt).func_216348_a();
                        // A matched entity replaces the projectile, and the else branch below then
                        // charges 20 more points.
                        shoot = !explodeEntity(serverWorld, entity, playerIn);
                    }
                    if(shoot) {
                        BubbleProjectile bubble = createBubble(playerIn);

                        // Launches from the player's field_70125_A and field_70177_z with 0.0F,
                        // 1.5F and 1.0F passed to func_234612_a_, then adds the bubble to the
                        // player's world.
                        bubble.func_234612_a_(playerIn, playerIn.field_70125_A,
                            playerIn.field_70177_z, 0.0F, 1.5F, 1.0F);
                        playerIn.field_70170_p.func_217376_c(bubble);
                    }else{
                        stack.func_196085_b(stack.func_77952_i() + 20);
                    }
                }
                return super.func_77654_b(stack, worldIn, entityLiving);
            }
            // Block hits that match no branch end here, having spent only the base point.
            return super.func_77654_b(stack, worldIn, entityLiving);
        }
        return super.func_77654_b(stack, worldIn, entityLiving);
    }

    /**
     * Spawns a BubbleEntity at the caster's func_233580_cy_() offset by (0, 1, 0), hands it to
     * func_184220_m, then sets the shared cooldown from CommonConfig.self_bubble_cd. Unlike
     * func_77654_b, it spends nothing from a stack and makes no turtlemancer check.
     */
    public void selfBubble(PlayerEntity playerIn)
    {
        RayTraceResult lookingAt =
        CoreUtil.getMouseOver((ServerPlayerEntity) playerIn);
        if(evil)
        {
            // plus combines the hit vector with playerIn.func_213303_ch() through func_178788_d.
            // The target then applies plus to the hit three times through func_178787_e, with
            // wandPower * 10 as the numeric argument.
            Vector3d plus = lookingAt.func_216347_e().func_178788_d(playerIn.func_213303_ch());
            BubbleEntity bubbles = 
            new BubbleEntity(EntityTypeInit.BUBBLE_ENTITY.get(), 
            playerIn.field_70170_p,
            wandPower * 10, true, 0, lookingAt.func_216347_e()
            .func_178787_e(plus).func_178787_e(plus).func_178787_e(plus), playerIn);
            bubbles.func_174828_a(playerIn.func_233580_cy_().func_177982_a(0, 1, 0),
            playerIn.field_70177_z,
            playerIn.field_70125_A);
            playerIn.field_70170_p.func_217376_c(bubbles);
            playerIn.func_184220_m(bubbles);
        }
        else
        {
            // The light variant passes 80 and wandPower + 1, so tier 0 still gets a nonzero value.
            BubbleEntity bubbles = new BubbleEntity(
            EntityTypeInit.BUBBLE_ENTITY.get(),
            playerIn.field_70170_p, 80, wandPower + 1);

            bubbles.func_174828_a(playerIn.func_233580_cy_().func_177982_a(0, 1, 0),
            playerIn.field_70177_z,
            playerIn.field_70125_A);
            playerIn.field_70170_p.func_217376_c(bubbles);
            playerIn.func_184220_m(bubbles);
        }
        // Same bracelet check as in func_77654_b. The config value is integer-divided, so 301 with
        // the bracelet becomes 150.
        int cdModifier = 1;
        if(CuriosApi.getCuriosHelper().findEquippedCurio(ItemInit.HEART_OF_THE_SEA_BRACELET.get(), playerIn).isPresent())
        {
            cdModifier = 2;
            castModifier = 2;
        }
        else{
            cdModifier = 1;
            castModifier = 1;
        }
        setWandsCoolDown(playerIn, CommonConfig.self_bubble_cd.get()/cdModifier);
    }

    /**
     * Per tier, maxTicks, maxTimeBubble and dmg are 10, 20, 1 at tier 0; 16, 30, 2 at tier 1; and
     * 26, 60, 3 at tier 2 and above. A negative tier keeps the tier-0 values.
     */
    private BubbleProjectile createBubble(PlayerEntity playerIn)
    {
        int maxTicks = 10;
        int maxTimeBubble = 20;
        int dmg = 1;
        if(wandPower == 1){
            maxTicks =16;
            maxTimeBubble = 30;
            dmg = 2;
        }
        else if(wandPower >= 2){
            maxTicks =26;
            maxTimeBubble = 60;
            dmg = 3;
        }
        boolean heal = false;

        // The dark projectile gets half of maxTicks (5, 8 or 13 after truncation) and the caster's
        // func_213303_ch() as an extra argument.
        if(evil)
        {
            // heal is true unless the variant's ring curio is equipped: TEPHRA_RING for evil
            // wands, TIDAL_RING for the others.
            heal = !CuriosApi.getCuriosHelper().findEquippedCurio(ItemInit.TEPHRA_RING.get(), playerIn).isPresent();
            return new BubbleProjectile(EntityTypeInit.BUBBLE_PROJECTILE_ENTITY.get(),
            playerIn, playerIn.field_70170_p, maxTicks/2, maxTimeBubble,
            heal, dmg, playerIn.func_213303_ch());
        }

        heal = !CuriosApi.getCuriosHelper().findEquippedCurio(ItemInit.TIDAL_RING.get(), playerIn).isPresent();
        return new BubbleProjectile(EntityTypeInit.BUBBLE_PROJECTILE_ENTITY.get(),
        playerIn, playerIn.field_70170_p, maxTicks, maxTimeBubble, heal, dmg);
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
        // On the server it passes the hand to func_184598_c and returns the held stack through
        // func_226249_b_; everywhere else it defers to super.
        if (!worldIn.field_72995_K) {
            playerIn.func_184598_c(handIn);
            ItemStack itemstack = playerIn.func_184586_b(handIn);
            return ActionResult.func_226249_b_(itemstack);
        }
        return super.func_77659_a(worldIn, playerIn, handIn);
    }

    /**
     * Applies one value to all five wand items through func_184811_cZ. A cast with any wand
     * therefore blocks every variant, light or dark, for the same span.
     */
    public void setWandsCoolDown(PlayerEntity playerIn, int coolDown)
    {
        playerIn.func_184811_cZ().func_185145_a(ItemInit.ADVANCED_WAND.get(), coolDown);
        playerIn.func_184811_cZ().func_185145_a(ItemInit.TURTLEMANCER_WAND.get(), coolDown);
        playerIn.func_184811_cZ().func_185145_a(ItemInit.BASIC_WAND.get(), coolDown);
        playerIn.func_184811_cZ().func_185145_a(ItemInit.DARK_TURTLEMANCER_WAND.get(), coolDown);
        playerIn.func_184811_cZ().func_185145_a(ItemInit.DARK_ADVANCED_WAND.get(), coolDown);
    }

    /**
     * Returns true only when the entity fits a tier-gated rule and drops were spawned, and only
     * then runs onDeath. func_77654_b uses the result to skip the projectile and charge 20 extra.
     */
    public boolean explodeEntity(ServerWorld serverWorld, Entity entity, PlayerEntity playerIn)
    {
        boolean matched = false;
        // Chickens, sheep and cows also need func_70874_b() >= 0, and every target needs
        // func_110143_aJ() above zero. Entities failing these tests get a projectile instead.
        if (wandPower >= 0 && entity instanceof ChickenEntity//Chicken
        && ((ChickenEntity)entity).func_110143_aJ() > 0.0F
        && ((ChickenEntity)entity).func_70874_b() >= 0) {

            int n = CoreUtil.getRandomIntInRange(10, 30);

            for (int i = 0; i < n; i++)
            {
                // Each drop is its own single-item ItemEntity at the entity's position offset by
                // 0.5, 1 and 0.5, so 10 to 30 separate entities appear.
                serverWorld.func_217376_c(new ItemEntity(serverWorld,
                entity.func_226277_ct_() + 0.5,
                entity.func_226278_cu_() + 1,
                entity.func_226281_cx_() + 0.5,
                new ItemStack(Items.field_151008_G)));
            }
            matched = true;
        }

        if (wandPower >= 1) {
            if (entity instanceof SheepEntity//Sheep
            && ((SheepEntity)entity).func_110143_aJ() > 0.0F
            && ((SheepEntity)entity).func_70874_b() >= 0) {
                // The map is rebuilt on each sheep match and has an entry for every one of the 16
                // DyeColor values, so the lookup below finds a block for any DyeColor.
                Map<DyeColor, IItemProvider> WOOL_BY_COLOR = Util.func_200696_a(Maps.newEnumMap(DyeColor.class), (colorMap) -> {
                    colorMap.put(DyeColor.WHITE, Blocks.field_196556_aL);
                    colorMap.put(DyeColor.ORANGE, Blocks.field_196557_aM);
                    colorMap.put(DyeColor.MAGENTA, Blocks.field_196558_aN);
                    colorMap.put(DyeColor.LIGHT_BLUE, Blocks.field_196559_aO);
                    colorMap.put(DyeColor.YELLOW, Blocks.field_196560_aP);
                    colorMap.put(DyeColor.LIME, Blocks.field_196561_aQ);
                    colorMap.put(DyeColor.PINK, Blocks.field_196562_aR);
                    colorMap.put(DyeColor.GRAY, Blocks.field_196563_aS);
                    colorMap.put(DyeColor.LIGHT_GRAY, Blocks.field_196564_aT);
                    colorMap.put(DyeColor.CYAN, Blocks.field_196565_aU);
                    colorMap.put(DyeColor.PURPLE, Blocks.field_196566_aV);
                    colorMap.put(DyeColor.BLUE, Blocks.field_196567_aW);
                    colorMap.put(DyeColor.BROWN, Blocks.field_196568_aX);
                    colorMap.put(DyeColor.GREEN, Blocks.field_196569_aY);
                    colorMap.put(DyeColor.RED, Blocks.field_196570_aZ);
                    colorMap.put(DyeColor.BLACK, Blocks.field_196602_ba);
                });

                int n = CoreUtil.getRandomIntInRange(3, 4);

                for (int i = 0; i < n; i++)
                {

                    serverWorld.func_217376_c(new ItemEntity(serverWorld,
                    entity.func_226277_ct_() + 0.5,
                    entity.func_226278_cu_() + 1,
                    entity.func_226281_cx_() + 0.5,
                    new ItemStack(WOOL_BY_COLOR.get(((SheepEntity)entity).func_175509_cj()))
                    ));
                }
                matched = true;
            }

            // Traders match only for evil wands. Squids match at tier 1 with no func_70874_b
            // check.
            if (entity instanceof WanderingTraderEntity//Trader
            && ((WanderingTraderEntity)entity).func_110143_aJ() > 0.0F
            && evil) {

                int n = CoreUtil.getRandomIntInRange(1, 6);

                for (int i = 0; i < n; i++)
                {
                    serverWorld.func_217376_c(new ItemEntity(serverWorld,
                    entity.func_226277_ct_() + 0.5,
                    entity.func_226278_cu_() + 1,
                    entity.func_226281_cx_() + 0.5,
                    new ItemStack(Items.field_151166_bC)));
                }
                matched = true;
            }

            if (entity instanceof SquidEntity//Squid
            && ((SquidEntity)entity).func_110143_aJ() > 0.0F) {

                int n = CoreUtil.getRandomIntInRange(10, 30);

                for (int i = 0; i < n; i++)
                {
                    serverWorld.func_217376_c(new ItemEntity(serverWorld,
                    entity.func_226277_ct_() + 0.5,
                    entity.func_226278_cu_() + 1,
                    entity.func_226281_cx_() + 0.5,
                    new ItemStack(Items.field_196136_br)));
                }
                matched = true;
            }
        }

        if (wandPower >= 2) {
            // At tier 2 the turtle rule is an else-if after the cow rule and also requires evil.
            if (entity instanceof CowEntity//Cow
            && ((CowEntity)entity).func_110143_aJ() > 0.0F
            && ((CowEntity)entity).func_70874_b() >= 0) {
                int n = CoreUtil.getRandomIntInRange(2, 6);

                for (int i = 0; i < n; i++)
                {
                    serverWorld.func_217376_c(new ItemEntity(serverWorld,
                    entity.func_226277_ct_() + 0.5,
                    entity.func_226278_cu_() + 1,
                    entity.func_226281_cx_() + 0.5,
                    new ItemStack(Items.field_151116_aA)));
                }
                matched = true;
            } 
            else if (entity instanceof TurtleEntity//Turtle
            && ((TurtleEntity)entity).func_110143_aJ() > 0.0F
            && evil) {
                int n = CoreUtil.getRandomIntInRange(2, 3);

                for (int i = 0; i < n; i++)
                {
                    serverWorld.func_217376_c(new ItemEntity(serverWorld,
                    entity.func_226277_ct_() + 0.5,
                    entity.func_226278_cu_() + 1,
                    entity.func_226281_cx_() + 0.5,
                    new ItemStack(Items.field_203183_eM)));
                }
                matched = true;
            }
        }
        if(matched)
        {
            // Every matched class extends LivingEntity, so the cast holds. The source comes from
            // DamageSource.func_76365_a with the player.
            onDeath((LivingEntity) entity, DamageSource.func_76365_a(playerIn), (ServerPlayerEntity) playerIn);
        }
        return matched;
    }

    /**
     * Runs a death sequence on the mob directly instead of dealing damage. Nothing happens when
     * ForgeHooks.onLivingDeath returns true, when field_70128_L is set, or when func_110143_aJ()
     * is not above zero.
     */
    public void onDeath(LivingEntity mob, DamageSource cause, ServerPlayerEntity player) {
        if (!ForgeHooks.onLivingDeath(mob, cause)) {
            if (!mob.field_70128_L && mob.func_110143_aJ() > 0.0F) {
               Entity entity = cause.func_76346_g();
               mob.func_94060_bK();
               // The criterion fires for the passed player before func_70606_j(0.0F) is called.
               CriteriaTriggers.field_192122_b.func_192211_a(player, mob, cause);

               // func_213366_dy runs only when func_70608_bn() is true.
               if (mob.func_70608_bn()) {
                  mob.func_213366_dy();
               }

               mob.func_70606_j(0.0F);
               mob.func_110142_aN().func_94549_h();
               // func_76346_g can be null for sources without an entity. From explodeEntity the
               // source is built from the player.
               if (entity != null) {
                  entity.func_241847_a((ServerWorld)mob.field_70170_p, mob);
               }

               // Status byte 3 is broadcast to the mob's world before the pose is set to
               // Pose.DYING.
               mob.field_70170_p.func_72960_a(mob, (byte)3);
               mob.func_213301_b(Pose.DYING);
            }
        }
    }
}
