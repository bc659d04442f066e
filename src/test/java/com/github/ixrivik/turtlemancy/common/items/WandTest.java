/*
 * Exercises the turtlemancer wands end to end in a world whose player has the turtlemancer setup
 * applied, aiming at a fixed target two blocks along z at height 65. Each cast goes through cast:
 * the stack gets its starting value, goes into the main hand, is used once, and the world is
 * ticked for that stack's use time. Results are read as drops, block changes at ahead, the
 * returned stack's value and cd readings. drops both counts and removes matching item entities, so
 * later assertions in the same test see only newer drops. explodeEntityRules instead calls
 * explodeEntity directly without casting.
 */
package com.github.ixrivik.turtlemancy.common.items;

import static com.github.ixrivik.turtlemancy.core.init.ItemInit.*;
import static org.junit.jupiter.api.Assertions.*;

import com.github.ixrivik.turtlemancy.TestWorld;
import com.github.ixrivik.turtlemancy.core.init.BlockInit;
import org.junit.jupiter.api.Test;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.entity.*;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.passive.ChickenEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.potion.Effects;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.ForgeRegistries;
import top.theillusivec4.curios.common.CuriosHost;

class WandTest {
    /**
     * JUnit builds a new instance for each test method by default, so each test gets its own world
     * with the turtlemancer setup.
     */
    TestWorld t = new TestWorld().turtlemancer();
    /**
     * Target position for every cast; the instance initializer below sets a block at a position
     * derived from ahead before any test body runs.
     */
    BlockPos ahead = new BlockPos(0, 65, 2);
    { t.world.func_180501_a(ahead.func_177977_b(), Blocks.field_150348_b.func_176223_P(), 3); }

    /**
     * Performs one complete use of a wand and returns the same stack, so callers can read its
     * value after the cast. For example, a basic wand starting at 0 on kelp comes back with 1.
     */
    ItemStack cast(RegistryObject<Item> wand, int damage) {
        ItemStack s = new ItemStack(wand.get());
        s.func_196085_b(damage);
        t.player.func_184611_a(Hand.MAIN_HAND, s);
        s.func_77973_b().func_77659_a(t.world, t.player, Hand.MAIN_HAND);
        // The tick count comes from the item for this stack rather than a constant, because use
        // time varies: 32, 22 and 8 ticks by tier, and 4 once the bracelet is worn.
        t.tick(s.func_77973_b().func_77626_a(s));
        return s;
    }

    /**
     * Places b's default state at ahead and then casts, so every target-dependent case uses the
     * same placement.
     */
    ItemStack castAt(RegistryObject<Item> wand, int damage, Block b) {
        t.world.func_180501_a(ahead, b.func_176223_P(), 3);
        return cast(wand, damage);
    }

    /**
     * Sums the stack counts of every item entity of item inside a box from -99 to 99 on each axis.
     * peek removes each counted entity, so a second call for the same item returns 0 unless a
     * later cast dropped more.
     */
    int drops(Item item) {
        return t.world.func_217357_a(ItemEntity.class, new AxisAlignedBB(-99, -99, -99, 99, 99, 99)).stream()
                .filter(e -> e.func_92059_d().func_77973_b() == item).peek(Entity::func_70106_y).mapToInt(e -> e.func_92059_d().func_190916_E()).sum();
    }

    /**
     * Reads the player's per-item value for the wand with 0 as the second argument. The tests
     * treat it as the shared cooldown: above 0 right after any cast, about 0.9875 without the
     * bracelet and 0.975 with it.
     */
    float cd(RegistryObject<Item> wand) { return t.player.func_184811_cZ().func_185143_a(wand.get(), 0); }

    /**
     * Looks up a block by an id string such as "obsidian" or "ice" in the Forge block registry.
     */
    Block block(String id) { return ForgeRegistries.BLOCKS.getValue(new ResourceLocation(id)); }

    // A basic wand on kelp gives kelp, an advanced one on bedrock a fragment with the shared cooldown.
    @Test
    void castOnBlocks() {
        ItemStack s = castAt(BASIC_WAND, 0, Blocks.field_203215_jy);
        int kelp = drops(Items.field_222066_kO);
        // The kelp count is asserted as the inclusive range 2 to 5 rather than an exact number.
        assertTrue(kelp >= 2 && kelp <= 5);
        assertTrue(t.world.func_180495_p(ahead).func_196958_f());
        assertEquals(1, s.func_77952_i());
        // s is reassigned, so the assertion that follows reads the advanced wand's stack, which
        // ends at 133.
        s = castAt(ADVANCED_WAND, 0, Blocks.field_150357_h);
        assertEquals(1, drops(LFOB.get()));
        assertEquals(1 + 132, s.func_77952_i());
        // One advanced cast leaves cd above 0 on all five wand items, not only on the wand that
        // was used.
        for (RegistryObject<Item> w : new RegistryObject[] {BASIC_WAND, TURTLEMANCER_WAND, ADVANCED_WAND, DARK_TURTLEMANCER_WAND, DARK_ADVANCED_WAND})
            assertTrue(cd(w) > 0);
    }

    // Tier branches, mana checks refusing a branch and falling through to lower tiers, a spent wand.
    @Test
    void tiersAndMana() {
        // Starting at 300, the advanced wand on bedrock only moves to 301 and drops no fragment,
        // so the bedrock branch is refused at that starting value.
        assertEquals(301, castAt(ADVANCED_WAND, 300, Blocks.field_150357_h).func_77952_i());
        assertEquals(0, drops(LFOB.get()));
        // The turtlemancer wand from 0 ends at 150 and yields one fragment, a higher cost than the
        // advanced wand's 133 for the same block.
        assertEquals(150, castAt(TURTLEMANCER_WAND, 0, Blocks.field_150357_h).func_77952_i());
        assertEquals(1, drops(LFOB.get()));
        // The basic wand on bedrock only adds 1 and drops nothing.
        assertEquals(1, castAt(BASIC_WAND, 0, Blocks.field_150357_h).func_77952_i());
        assertEquals(0, drops(LFOB.get()));
        // From 50 the basic wand on kelp keeps its value at 50 and drops no kelp, so the cast does
        // nothing at that value.
        assertEquals(50, castAt(BASIC_WAND, 50, Blocks.field_203215_jy).func_77952_i());
        assertEquals(0, drops(Items.field_222066_kO));
        // On obsidian the turtlemancer wand goes from 128 only to 129, but from 0 it ends at 37
        // and drops one item.
        assertEquals(129, castAt(TURTLEMANCER_WAND, 128, block("obsidian")).func_77952_i());
        assertEquals(37, castAt(TURTLEMANCER_WAND, 0, block("obsidian")).func_77952_i());
        assertEquals(1, drops(Items.field_221655_bP));
        // Ice with the advanced wand ends at 21 with one item dropped; sand ends at 1 and leaves
        // ahead empty.
        assertEquals(21, castAt(ADVANCED_WAND, 0, block("ice")).func_77952_i());
        assertEquals(1, drops(Items.field_221770_cu));
        assertEquals(1, castAt(ADVANCED_WAND, 0, Blocks.field_150354_m).func_77952_i());
        assertTrue(t.world.func_180495_p(ahead).func_196958_f());
        // The next two casts each yield exactly one item: the turtlemancer wand on a vanilla
        // block, then the basic wand on "bubble_coral_block".
        castAt(TURTLEMANCER_WAND, 0, Blocks.field_150351_n);
        assertEquals(1, drops(Items.field_151145_ak));
        castAt(BASIC_WAND, 0, block("bubble_coral_block"));
        assertEquals(1, drops(Items.field_221959_hL));
        // The egg is placed directly rather than through castAt, because castAt would reset it to
        // the default state and lose the property value of 3. field_70125_A is set to 12 before
        // the egg casts.
        t.world.func_180501_a(ahead, BlockInit.MAGMA_TURTLE_EGG.get().func_176223_P().func_206870_a(BlockStateProperties.field_208127_ab, 3), 3);
        t.player.field_70125_A = 12;
        // From 30 the cast only adds 1. From 0 it ends at 21, lowers the egg property from 3 to 2
        // and drops one MAGMA_TURTLE_EGG, so one cast takes one egg.
        assertEquals(31, cast(BASIC_WAND, 30).func_77952_i());
        assertEquals(21, cast(BASIC_WAND, 0).func_77952_i());
        assertEquals(2, t.world.func_180495_p(ahead).func_177229_b(BlockStateProperties.field_208127_ab));
        assertEquals(1, drops(MAGMA_TURTLE_EGG.get()));
    }

    // A non-turtlemancer is told so and nothing else happens.
    @Test
    void notATurtlemancer() {
        // With the turtle_bendition criterion of turtlemancer switched off, the cast keeps the
        // value at 0, the first chat message says so, and the kelp stays in place.
        t.criterion("turtlemancer", "turtle_bendition", false);
        assertEquals(0, castAt(BASIC_WAND, 0, Blocks.field_203215_jy).func_77952_i());
        assertEquals("You are not a Turtlemancer.", t.player.messages.get(0).getString());
        assertEquals(Blocks.field_203215_jy, t.world.func_180495_p(ahead).func_177230_c());
    }

    // Use time by tier; the bracelet halves it through castModifier and halves cooldowns; sneaking self-effects.
    @Test
    void sneakingBraceletAndUseTime() {
        TurtlemancerWand dark = (TurtlemancerWand) DARK_ADVANCED_WAND.get();
        // Use times are read with the empty stack, so they depend only on the item: 32 basic, 22
        // turtlemancer, 8 dark advanced.
        assertEquals(32, BASIC_WAND.get().func_77626_a(ItemStack.field_190927_a));
        assertEquals(22, TURTLEMANCER_WAND.get().func_77626_a(ItemStack.field_190927_a));
        assertEquals(8, dark.func_77626_a(ItemStack.field_190927_a));
        // func_226284_e_(true) puts the player in the state the test calls sneaking. The basic
        // cast then gives the player one effect at amplifier 0 and another effect that is only
        // checked for presence.
        t.player.func_226284_e_(true);
        cast(BASIC_WAND, 0);
        assertEquals(0, t.player.func_70660_b(Effects.field_76429_m).func_76458_c());
        assertTrue(t.player.func_70644_a(Effects.field_76421_d));
        // A basic cast leaves the dark advanced wand's cd near 0.9875, so one wand's cast reaches
        // the others.
        assertEquals(0.9875F, cd(DARK_ADVANCED_WAND), 0.001F);
        // The bracelet goes into slot 0 of the "bracelet" curio. After that the sneaking dark
        // advanced cast gives amplifier 2, basic's cd reads about 0.975, and the dark wand's use
        // time falls from 8 to 4.
        CuriosHost.handler(t.player).getCurios().get("bracelet").getStacks().setStackInSlot(0, new ItemStack(HEART_OF_THE_SEA_BRACELET.get()));
        cast(DARK_ADVANCED_WAND, 0);
        assertEquals(2, t.player.func_70660_b(Effects.field_76426_n).func_76458_c());
        assertEquals(0.975F, cd(BASIC_WAND), 0.001F);
        assertEquals(4, dark.func_77626_a(ItemStack.field_190927_a));
    }

    // Mob drops: a chicken looked at turns into feathers and dies through the death sequence.
    @Test
    void chickenDrops() {
        // The chicken is placed at 0.5, 65, 2.5, the centre of the ahead block, so the cast finds
        // it there.
        ChickenEntity c = EntityType.field_200795_i.func_200721_a(t.world);
        c.func_70107_b(0.5, 65, 2.5);
        t.world.func_217376_c(c);
        // The cast ends at 21 and drops at least 10 of the checked item. func_110143_aJ reads 0,
        // and one recorded trigger call includes the chicken among its arguments.
        assertEquals(21, cast(BASIC_WAND, 0).func_77952_i());
        assertTrue(drops(Items.field_151008_G) >= 10);
        assertEquals(0, c.func_110143_aJ());
        assertTrue(CriteriaTriggers.field_192122_b.calls.stream().anyMatch(l -> l.contains(c)));
    }

    // explodeEntity by mob kind: babies and dead mobs skipped, traders and turtles only for dark wands.
    @Test
    void explodeEntityRules() {
        // explodeEntity is called directly for each tier, and its boolean result decides each
        // assertion; accepted mobs leave drops that the final line totals.
        TurtlemancerWand basic = (TurtlemancerWand) BASIC_WAND.get(), mid = (TurtlemancerWand) TURTLEMANCER_WAND.get(),
                dark = (TurtlemancerWand) DARK_TURTLEMANCER_WAND.get(), adv = (TurtlemancerWand) ADVANCED_WAND.get(),
                darkAdv = (TurtlemancerWand) DARK_ADVANCED_WAND.get();
        // A chicken given -100 through func_70873_a is refused even by the basic wand.
        AgeableEntity baby = EntityType.field_200795_i.func_200721_a(t.world);
        baby.func_70873_a(-100);
        assertFalse(basic.explodeEntity(t.world, baby, t.player));
        // A chicken given 0 through func_70606_j is also refused.
        LivingEntity dead = EntityType.field_200795_i.func_200721_a(t.world);
        dead.func_70606_j(0);
        assertFalse(basic.explodeEntity(t.world, dead, t.player));
        Entity sheep = EntityType.field_200737_ac.func_200721_a(t.world), squid = EntityType.field_200749_ao.func_200721_a(t.world),
                trader = EntityType.field_220351_aK.func_200721_a(t.world), cow = EntityType.field_200796_j.func_200721_a(t.world),
                turtle = EntityType.field_203099_aq.func_200721_a(t.world);
        // The sheep is refused by the basic wand and accepted by the turtlemancer wand, which
        // leaves at least three of the checked block item.
        assertFalse(basic.explodeEntity(t.world, sheep, t.player));
        assertTrue(mid.explodeEntity(t.world, sheep, t.player));
        assertTrue(drops(Blocks.field_196556_aL.func_199767_j()) >= 3);
        assertTrue(mid.explodeEntity(t.world, squid, t.player));
        // The trader needs the dark turtlemancer wand, the cow needs the advanced wand, and the
        // turtle needs the dark advanced wand; each lower tier shown returns false.
        assertFalse(mid.explodeEntity(t.world, trader, t.player));
        assertTrue(dark.explodeEntity(t.world, trader, t.player));
        assertFalse(mid.explodeEntity(t.world, cow, t.player));
        assertTrue(adv.explodeEntity(t.world, cow, t.player));
        assertFalse(adv.explodeEntity(t.world, turtle, t.player));
        assertTrue(darkAdv.explodeEntity(t.world, turtle, t.player));
        // Drops from the squid, trader, cow and turtle are counted together here, since nothing
        // collected them after each call.
        assertTrue(drops(Items.field_196136_br) >= 10 && drops(Items.field_151166_bC) >= 1 && drops(Items.field_151116_aA) >= 2 && drops(Items.field_203183_eM) >= 2);
    }
}
