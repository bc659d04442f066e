/*
 * Checks the turtle altar block and its tile entity at the fixed position P. Offerings and
 * presenting call the block's click handler directly with an upward hit on P. Rituals run by
 * ticking: ready builds a fresh world, loads the altar with three offerings, presents the input
 * and drops materials beside it, then after60 ticks 60 times and returns slot 0. Loading is
 * asserted both on the tile entity and on the LOADED and FED_TIMES block state properties.
 * Client-side checks use a ClientWorld whose spawned particles are counted.
 */
package com.github.ixrivik.turtlemancy.common.tiles;

import static org.junit.jupiter.api.Assertions.*;

import com.github.ixrivik.turtlemancy.TestWorld;
import com.github.ixrivik.turtlemancy.common.blocks.TurtleAltar;
import com.github.ixrivik.turtlemancy.common.recipes.AltarRecipes;
import com.github.ixrivik.turtlemancy.core.init.BlockInit;
import com.github.ixrivik.turtlemancy.core.init.EnchantmentInit;
import com.github.ixrivik.turtlemancy.core.init.ItemInit;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Blocks;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.passive.TurtleEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.potion.PotionUtils;
import net.minecraft.potion.Potions;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

// The turtle altar: loading and presenting through the block's click handler, rituals through world ticks.
class TurtleAltarTest {
    /**
     * Fixed altar position; place lays a 7 by 7 floor one level below it.
     */
    static final BlockPos P = new BlockPos(10, 64, 10);
    /**
     * Starts without the turtlemancer setup; tests that need it call turtlemancer() or go through
     * ready, which replaces this instance.
     */
    TestWorld t = new TestWorld();

    /**
     * Casts whatever tile entity is at P; returns null when none exists there.
     */
    TurtleAltarTileEntity altar(World w) { return (TurtleAltarTileEntity) w.func_175625_s(P); }

    /**
     * Reads an integer property from the block state at P; used for LOADED and FED_TIMES.
     */
    int state(World w, net.minecraft.state.IntegerProperty p) { return w.func_180495_p(P).func_177229_b(p); }

    /**
     * Takes the world as a parameter, so the same layout can be built in both the server test
     * world and a ClientWorld.
     */
    void place(World w) {
        for (int x = -3; x <= 3; x++) for (int z = -3; z <= 3; z++) w.func_180501_a(P.func_177982_a(x, -1, z), Blocks.field_150348_b.func_176223_P(), 3);
        w.func_180501_a(P, BlockInit.TURTLE_ALTAR.get().func_176223_P(), 3);
    }

    /**
     * Puts held itself into the main hand and invokes the altar's click handler with a hit on the
     * top face of P. Tests then read count changes through their own reference, for example a
     * stack of five blessings dropping to 2 after three clicks.
     */
    ActionResultType click(World w, ItemStack held) {
        t.player.func_184611_a(Hand.MAIN_HAND, held);
        return BlockInit.TURTLE_ALTAR.get().func_225533_a_(w.func_180495_p(P), w, P, t.player, Hand.MAIN_HAND, new BlockRayTraceResult(Vector3d.field_186680_a, Direction.UP, P, false));
    }

    // A fresh world with an altar loaded by three offerings, holding the item, the materials (item, count, ...) dropped beside it.
    TurtleAltarTileEntity ready(boolean dark, ItemStack in, Object... drops) {
        // t is replaced here, so an altar or stack obtained from the previous world no longer
        // belongs to t.world; tests that call ready twice re-read through t.
        t = new TestWorld().turtlemancer();
        if (dark) t.dark();
        place(t.world);
        // Three offerings of the matching kind load the altar: curses in a dark world, blessings
        // otherwise.
        for (int n = 0; n < 3; n++) click(t.world, new ItemStack(dark ? ItemInit.TURTLE_CURSE.get() : ItemInit.TURTLE_BLESS.get()));
        // The input is presented before materials are dropped, so ticking starts with a loaded
        // altar that already holds it.
        click(t.world, in);
        // The varargs are read in pairs: an item at each even index and its count right after.
        for (int n = 0; n < drops.length; n += 2) drop((Item) drops[n], (Integer) drops[n + 1]);
        return altar(t.world);
    }

    /**
     * Spawns the whole count as one entity, 1.5 along x and 0.5 along z from P's corner at P's
     * height. Returns the same stack, so tests can see how much a ritual consumed from it.
     */
    ItemStack drop(Item item, int count) {
        ItemStack s = new ItemStack(item, count);
        t.world.func_217376_c(new ItemEntity(t.world, P.func_177958_n() + 1.5, P.func_177956_o(), P.func_177952_p() + 0.5, s));
        return s;
    }

    <T extends MobEntity> T mob(EntityType<T> type) {
        // Places the mob 1.5 blocks toward -x from P's corner, opposite the dropped materials, and
        // returns it so tests can check whether a ritual took it.
        T m = type.func_200721_a(t.world);
        m.func_70107_b(P.func_177958_n() - 1.5, P.func_177956_o(), P.func_177952_p() + 0.5);
        t.world.func_217376_c(m);
        return m;
    }

    /**
     * Sixty ticks matches the ritual timing shown by
     * oysterAndTenLapisGiveBewitchedShellOnSixtiethTick: the input is unchanged at 59 and
     * transformed at 60.
     */
    ItemStack after60() {
        t.tick(60);
        return altar(t.world).func_70301_a(0);
    }

    @Test
    void loadingFollowsBlessCountOnServerAndShowsParticlesOnClient() {
        // One stack of five blessings: after two clicks FED_TIMES is 2 with LOADED still 0, the
        // third click sets LOADED to 1, and the stack is left with 2.
        t.turtlemancer();
        place(t.world);
        ItemStack bless = new ItemStack(ItemInit.TURTLE_BLESS.get(), 5);
        assertEquals(ActionResultType.SUCCESS, click(t.world, bless));
        click(t.world, bless);
        assertEquals(0, state(t.world, TurtleAltar.LOADED));
        assertEquals(2, state(t.world, TurtleAltar.FED_TIMES));
        click(t.world, bless);
        assertEquals(1, state(t.world, TurtleAltar.LOADED));
        assertTrue(altar(t.world).isLoaded());
        assertEquals(2, bless.func_190916_E());
        // On a client world the same click returns CONSUME, spawns 3 particles and leaves
        // FED_TIMES at 0, so loading only happens in the server world.
        ClientWorld client = new ClientWorld();
        place(client);
        assertEquals(ActionResultType.CONSUME, click(client, new ItemStack(ItemInit.TURTLE_BLESS.get())));
        assertEquals(3, client.spawnedParticles.size());
        assertEquals(0, state(client, TurtleAltar.FED_TIMES));
    }

    @Test
    void wrongOfferingIsRefused() {
        // In a dark world a blessing is refused. With killedturtle switched off, a curse is
        // refused as well; each refusal plays one sound and FED_TIMES stays 0.
        t.turtlemancer().dark();
        place(t.world);
        ItemStack bless = new ItemStack(ItemInit.TURTLE_BLESS.get()), curse = new ItemStack(ItemInit.TURTLE_CURSE.get());
        assertEquals(ActionResultType.FAIL, click(t.world, bless));
        t.criterion("dark_turtlemancer", "killedturtle", false);
        assertEquals(ActionResultType.FAIL, click(t.world, curse));
        assertEquals(0, state(t.world, TurtleAltar.FED_TIMES));
        assertTrue(bless.func_190916_E() == 1 && curse.func_190916_E() == 1); // a refused offering is kept
        assertEquals(2, t.world.playedSounds.size());
    }

    @Test
    void presentingTakesOneGivesItBackAndReplacingDropsIt() {
        place(t.world);
        // An empty hand on an empty altar passes.
        assertEquals(ActionResultType.PASS, click(t.world, ItemStack.field_190927_a));
        ItemStack oysters = new ItemStack(ItemInit.OYSTER.get(), 3);
        // Presenting takes one of three oysters. Clicking again with the same stack returns it,
        // restoring 3 and emptying the altar.
        assertEquals(ActionResultType.SUCCESS, click(t.world, oysters));
        assertEquals(2, oysters.func_190916_E());
        assertEquals(1, altar(t.world).func_70301_a(0).func_190916_E());
        assertEquals(ActionResultType.SUCCESS, click(t.world, oysters));
        assertTrue(altar(t.world).func_191420_l());
        assertEquals(3, oysters.func_190916_E());
        click(t.world, oysters);
        // Every main inventory slot is filled with 64 of an item, so the next click cannot insert
        // the retrieved oyster; it is found within 2 blocks of the player instead.
        for (int i = 0; i < t.player.field_71071_by.field_70462_a.size(); i++) t.player.field_71071_by.field_70462_a.set(i, new ItemStack(Items.field_151045_i, 64));
        click(t.world, t.player.func_184614_ca()); // with a full inventory the item drops
        assertTrue(altar(t.world).func_191420_l());
        assertEquals(ItemInit.OYSTER.get(), t.world.func_217357_a(ItemEntity.class, t.player.func_174813_aQ().func_186662_g(2)).get(0).func_92059_d().func_77973_b());
        // Replacing the altar block while it holds a pearl drops the pearl within P's box.
        click(t.world, new ItemStack(ItemInit.PEARL.get()));
        t.world.func_180501_a(P, Blocks.field_150348_b.func_176223_P(), 3);
        assertEquals(ItemInit.PEARL.get(), t.world.func_217357_a(ItemEntity.class, new AxisAlignedBB(P)).get(0).func_92059_d().func_77973_b());
        assertNull(t.world.func_175625_s(P)); // no stale tile is left behind
        // Breaking through removedByPlayer after presenting an oyster also drops the held oyster
        // at P.
        place(t.world);
        click(t.world, new ItemStack(ItemInit.OYSTER.get()));
        t.world.func_180495_p(P).removedByPlayer(t.world, P, t.player, true, t.world.func_204610_c(P));
        assertTrue(t.world.func_217357_a(ItemEntity.class, new AxisAlignedBB(P)).stream().anyMatch(e -> e.func_92059_d().func_77973_b() == ItemInit.OYSTER.get()));
    }

    @Test
    void slotLevelAndFeedCountSurviveSaveAndLoad() {
        // Saves a dark altar loaded with three curses and an oyster and loads the data into a new
        // tile entity. getLoaded reads 2, where a blessed altar's LOADED reads 1; the slot keeps
        // the oyster, and fedTimes is written back as 2.
        CompoundNBT nbt = ready(true, new ItemStack(ItemInit.OYSTER.get())).func_189515_b(new CompoundNBT());
        TurtleAltarTileEntity b = new TurtleAltarTileEntity();
        b.func_230337_a_(t.world.func_180495_p(P), nbt);
        assertEquals(2, b.getLoaded());
        assertEquals(ItemInit.OYSTER.get(), b.func_70301_a(0).func_77973_b());
        assertEquals(2, b.func_189515_b(new CompoundNBT()).func_74762_e("fedTimes"));
    }

    @Test
    void oysterAndTenLapisGiveBewitchedShellOnSixtiethTick() {
        // After 59 ticks the oyster is still there. The 60th tick yields the shell, clears both
        // LOADED and isLoaded, and consumes every dropped lapis, leaving no item entity within 3
        // blocks.
        TurtleAltarTileEntity a = ready(false, new ItemStack(ItemInit.OYSTER.get()), Items.field_196128_bn, 10);
        t.tick(59);
        assertEquals(ItemInit.OYSTER.get(), a.func_70301_a(0).func_77973_b());
        assertEquals(ItemInit.BEWITCHED_SHELL.get(), after60().func_77973_b());
        assertEquals(0, state(t.world, TurtleAltar.LOADED));
        assertFalse(a.isLoaded());
        assertTrue(t.world.func_217357_a(ItemEntity.class, new AxisAlignedBB(P).func_186662_g(3)).isEmpty());
    }

    @Test
    void basicRitualCountsOverSeveralStacks() {
        // Nine lapis split 4 and 5 with another item between them: after 60 ticks the oyster is
        // unchanged and LOADED stays 1, so no ritual ran.
        ready(false, new ItemStack(ItemInit.OYSTER.get()), Items.field_196128_bn, 4, Items.field_221655_bP, 1, Items.field_196128_bn, 5);
        assertEquals(ItemInit.OYSTER.get(), after60().func_77973_b());
        assertEquals(1, state(t.world, TurtleAltar.LOADED));
        // Four stacks of 3 make 12: the ritual takes 3, 3 and 3, then 1 from the last stack,
        // leaving 2, so it gathers across stacks and stops at ten.
        ready(false, new ItemStack(ItemInit.OYSTER.get()));
        ItemStack[] lapis = {drop(Items.field_196128_bn, 3), drop(Items.field_196128_bn, 3), drop(Items.field_196128_bn, 3), drop(Items.field_196128_bn, 3)};
        assertEquals(ItemInit.BEWITCHED_SHELL.get(), after60().func_77973_b());
        assertTrue(lapis[0].func_190926_b() && lapis[1].func_190926_b() && lapis[2].func_190926_b());
        assertEquals(2, lapis[3].func_190916_E());
    }

    @Test
    void multipleItemRitualNeedsEveryMaterial() {
        // With only the first materials the empty pearl stays. Once the scute is added, the next
        // 60 ticks yield INDESTRUCTIBLE_PEARL, so the altar tries again after a failed cycle; only
        // one of the two diamonds is used.
        ready(false, new ItemStack(ItemInit.EMPTY_PEARL.get()), Items.field_221655_bP, 1, ItemInit.FOB.get(), 1);
        ItemStack diamonds = drop(Items.field_151045_i, 2);
        assertEquals(ItemInit.EMPTY_PEARL.get(), after60().func_77973_b());
        drop(ItemInit.IMPROVED_SCUTE.get(), 1);
        assertEquals(ItemInit.INDESTRUCTIBLE_PEARL.get(), after60().func_77973_b());
        assertEquals(1, diamonds.func_190916_E());
    }

    @Test
    void levelTwoRitualNeedsACursedAltar() {
        // The same input and material leave a blessed altar unchanged and still loaded, while a
        // cursed altar turns them into NETHER_STAR_OF_FORGIVENESS.
        ready(false, new ItemStack(Items.field_151156_bN), Items.field_151073_bk, 1);
        assertEquals(Items.field_151156_bN, after60().func_77973_b());
        assertTrue(altar(t.world).isLoaded());
        ready(true, new ItemStack(Items.field_151156_bN), Items.field_151073_bk, 1);
        assertEquals(ItemInit.NETHER_STAR_OF_FORGIVENESS.get(), after60().func_77973_b());
    }

    @Test
    void redstoneRepairOneShotAndMultipleShot() {
        // From 55 the pickaxe is fully repaired and 3 of the 8 redstone are used. From 100 both of
        // the 2 redstone are used and the value ends at 68, so the repair stops when the redstone
        // runs out.
        ItemStack pick = new ItemStack(ItemInit.BEDROCK_PICKAXE.get());
        pick.func_196085_b(55);
        ready(false, pick);
        ItemStack redstone = drop(Items.field_151137_ax, 8);
        assertEquals(0, after60().func_77952_i());
        assertEquals(5, redstone.func_190916_E());
        pick = new ItemStack(ItemInit.BEDROCK_PICKAXE.get());
        pick.func_196085_b(100);
        ready(false, pick);
        redstone = drop(Items.field_151137_ax, 2);
        assertEquals(68, after60().func_77952_i());
        assertTrue(redstone.func_190926_b());
    }

    @Test
    void enchantmentsPotionsSacrificesAndSpawns() {
        // A book with five improved scutes becomes an enchanted book with TURTLES_AQUA_AFFINITY at
        // level 1, the same as the output of the turtlemancy:affinity recipe in AltarRecipes.
        ready(false, new ItemStack(Items.field_151122_aG), ItemInit.IMPROVED_SCUTE.get(), 5);
        ItemStack book = after60();
        assertEquals(Items.field_151134_bR, book.func_77973_b());
        assertEquals(1, EnchantmentHelper.func_82781_a(book).get(EnchantmentInit.TURTLES_AQUA_AFFINITY.get()));
        assertEquals(1, EnchantmentHelper.func_82781_a(AltarRecipes.getRecipe(new ResourceLocation("turtlemancy", "affinity")).getOutput()).get(EnchantmentInit.TURTLES_AQUA_AFFINITY.get()));
        // A book with 30 of the item and a chicken beside the altar gets level 4 of the checked
        // enchantment, and the chicken dies. With a stick the output is not enchanted and the
        // chicken lives, so the sacrifice is only taken when the ritual applies.
        ready(false, new ItemStack(Items.field_151122_aG), Items.field_151008_G, 30);
        MobEntity chicken = mob(EntityType.field_200795_i);
        assertEquals(4, EnchantmentHelper.func_82781_a(after60()).get(Enchantments.field_180309_e));
        assertFalse(chicken.func_70089_S());
        ready(false, new ItemStack(Items.field_151055_y), Items.field_151008_G, 30);
        chicken = mob(EntityType.field_200795_i);
        assertFalse(after60().func_77948_v()); // a stick takes no enchantment
        assertTrue(chicken.func_70089_S());
        // A potion with 20 of an item becomes 20 items whose tag holds one CustomPotionEffects
        // entry, read as a list of compound tags (type 10).
        ready(false, PotionUtils.func_185188_a(new ItemStack(Items.field_151068_bn), Potions.field_185219_B), Items.field_151032_g, 20);
        ItemStack arrows = after60();
        assertEquals(20, arrows.func_190916_E());
        assertEquals(1, arrows.func_77978_p().func_150295_c("CustomPotionEffects", 10).size());
        // On a dark altar, FOB and an adult turtle give the checked item. The adult dies, and a
        // turtle with a negative func_70874_b value appears within 3 blocks.
        ready(true, new ItemStack(ItemInit.FOB.get()));
        TurtleEntity adult = mob(EntityType.field_203099_aq);
        assertEquals(Items.field_203183_eM, after60().func_77973_b());
        assertFalse(adult.func_70089_S());
        assertTrue(t.world.func_217357_a(TurtleEntity.class, new AxisAlignedBB(P).func_186662_g(3)).stream().anyMatch(b -> b.func_70874_b() < 0));
    }
}
