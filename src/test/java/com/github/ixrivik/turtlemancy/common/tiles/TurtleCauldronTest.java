/*
 * Checks the turtle cauldron block and its tile entity at a fixed position. Filling and emptying
 * call the block's click handler directly with a null hit result. Crafting works by spawning item
 * entities inside the block and ticking the world. Results are compared as sorted "count id"
 * strings for the item entities inside the block.
 */
package com.github.ixrivik.turtlemancy.common.tiles;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.stream.Collectors;

import com.github.ixrivik.turtlemancy.TestWorld;
import com.github.ixrivik.turtlemancy.common.blocks.TurtleCauldron;
import com.github.ixrivik.turtlemancy.core.init.BlockInit;
import com.github.ixrivik.turtlemancy.core.init.ItemInit;

import org.junit.jupiter.api.Test;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;

class TurtleCauldronTest {
    final TestWorld t = new TestWorld();
    final BlockPos pos = new BlockPos(3, 64, 3);

    /**
     * A non-null held puts a new single stack in the main hand; null clicks with whatever the hand
     * already holds, such as the item left by the previous click.
     */
    ActionResultType click(Item held) {
        if (held != null) t.player.func_184611_a(Hand.MAIN_HAND, new ItemStack(held));
        return t.world.func_180495_p(pos).func_177230_c().func_225533_a_(t.world.func_180495_p(pos), t.world, pos, t.player, Hand.MAIN_HAND, null);
    }

    /**
     * Places the cauldron and, with fill, clicks with the same item fillMixPearlAndEmpty fills
     * with, then returns the tile entity.
     */
    TurtleCauldronTileEntity cauldron(boolean fill) {
        t.world.func_180501_a(pos, BlockInit.TURTLE_CAULDRON.get().func_176223_P(), 3);
        if (fill) click(Items.field_151131_as);
        return (TurtleCauldronTileEntity) t.world.func_175625_s(pos);
    }

    /**
     * Spawns the stack at the block's centre column, 0.6 above its base, so it lies inside the box
     * that items reads.
     */
    void drop(Item item, int count) {
        t.world.func_217376_c(new ItemEntity(t.world, 3.5, 64.6, 3.5, new ItemStack(item, count)));
    }

    /**
     * Reads item entities in pos's box shrunk by 0.125 on each side. Sorting makes the list
     * independent of spawn order, so whole lists can be compared with List.of.
     */
    List<String> items() {
        return t.world.func_217357_a(ItemEntity.class, new AxisAlignedBB(pos).func_186664_h(0.125D)).stream()
                .map(e -> e.func_92059_d().func_190916_E() + " " + e.func_92059_d().func_77973_b().getRegistryName()).sorted().collect(Collectors.toList());
    }

    /**
     * Comparator output read from the block: 1 when filled and 0 when empty, as
     * fillMixPearlAndEmpty shows.
     */
    int comparator() {
        return BlockInit.TURTLE_CAULDRON.get().func_180641_l(t.world.func_180495_p(pos), t.world, pos);
    }

    @Test
    void fillMixPearlAndEmpty() {
        TurtleCauldronTileEntity te = cauldron(false);
        // Filling returns CONSUME, replaces the held item with another, and sets te.filled and
        // FILLEDCAULDRON together.
        assertEquals(ActionResultType.CONSUME, click(Items.field_151131_as));
        assertSame(Items.field_151133_ar, t.player.func_184614_ca().func_77973_b());
        assertTrue(te.filled && t.world.func_180495_p(pos).func_177229_b(TurtleCauldron.FILLEDCAULDRON));
        assertEquals(1, comparator());
        drop(ItemInit.OYSTER.get(), 1);
        // An oyster needs 40 ticks: at 39 it is unchanged, and at 40 it becomes one cooked oyster
        // and one pearl.
        t.tick(39);
        assertEquals(List.of("1 turtlemancy:oyster"), items());
        t.tick(1);
        assertEquals(List.of("1 turtlemancy:cooked_oyster", "1 turtlemancy:pearl"), items());
        // Clicking with the item now held returns the filling item and clears both filled flags,
        // so the comparator goes back to 0.
        click(null);
        assertSame(Items.field_151131_as, t.player.func_184614_ca().func_77973_b());
        assertFalse(te.filled || t.world.func_180495_p(pos).func_177229_b(TurtleCauldron.FILLEDCAULDRON));
        assertEquals(0, comparator());
    }

    @Test
    void bucketRules() {
        cauldron(false);
        // With field_75098_d set on the player's abilities, filling leaves the held item
        // unchanged.
        t.player.field_71075_bZ.field_75098_d = true;
        click(Items.field_151131_as);
        assertSame(Items.field_151131_as, t.player.func_184614_ca().func_77973_b());
        t.player.field_71075_bZ.field_75098_d = false;
        // Once the flag is cleared, clicking the filled cauldron with that item returns CONSUME
        // and keeps it in hand; a stick passes.
        assertEquals(ActionResultType.CONSUME, click(null));
        assertSame(Items.field_151131_as, t.player.func_184614_ca().func_77973_b());
        assertEquals(ActionResultType.PASS, click(Items.field_151055_y));
        // Using a stack of two, one stays in the hand and the result goes to inventory slot 1
        // instead of replacing the stack.
        t.player.func_184611_a(Hand.MAIN_HAND, new ItemStack(Items.field_151133_ar, 2));
        click(null);
        assertEquals(1, t.player.func_184614_ca().func_190916_E());
        assertSame(Items.field_151131_as, t.player.field_71071_by.field_70462_a.get(1).func_77973_b());
    }

    @Test
    void unfilledOrUnmatchedGiveNothing() {
        cauldron(false);
        // An unfilled cauldron leaves sand untouched after 80 ticks.
        drop(Items.field_221548_A, 1);
        t.tick(80);
        assertEquals(List.of("1 minecraft:sand"), items());
        cauldron(true);
        // Removes the leftover item entities so the next list shows only the stick, which a filled
        // cauldron also leaves unchanged.
        t.world.func_217357_a(ItemEntity.class, new AxisAlignedBB(pos)).forEach(e -> e.func_70106_y());
        drop(Items.field_151055_y, 1);
        t.tick(80);
        assertEquals(List.of("1 minecraft:stick"), items());
    }

    @Test
    void onlyQualifyingTicksCountAndTwoInputsAreUsedOnce() {
        cauldron(true);
        // The first 30 ticks pass with nothing inside, and the output still appears exactly 40
        // ticks after the drop, so empty ticks do not count.
        t.tick(30);
        // Two of one item and one of another give one of each listed result, so each input is used
        // once per recipe.
        drop(Items.field_221585_m, 2);
        drop(Items.field_221582_j, 1);
        t.tick(39);
        assertEquals(2, items().size());
        t.tick(1);
        assertEquals(List.of("1 minecraft:cobblestone", "1 minecraft:mossy_cobblestone"), items());
        t.world.func_217357_a(ItemEntity.class, new AxisAlignedBB(pos)).forEach(e -> e.func_70106_y());
        // Four single items together leave only a zombie head, with the other inputs consumed.
        for (Item i : new Item[] {Items.field_221689_cG, Items.field_151045_i, Items.field_151078_bh, ItemInit.UNDEAD_ESSENCE.get()}) drop(i, 1);
        t.tick(40);
        assertEquals(List.of("1 minecraft:zombie_head"), items());
    }

    @Test
    void filledSurvivesSaveLoadAndSync() {
        // The filled flag reaches a fresh tile entity by all three routes: loading saved NBT,
        // handling the update tag, and the update packet after a world and position are attached.
        TurtleCauldronTileEntity te = cauldron(true);
        CompoundNBT nbt = te.func_189515_b(new CompoundNBT());
        TurtleCauldronTileEntity loaded = new TurtleCauldronTileEntity(), tagged = new TurtleCauldronTileEntity(), synced = new TurtleCauldronTileEntity();
        loaded.func_230337_a_(te.func_195044_w(), nbt);
        tagged.handleUpdateTag(te.func_195044_w(), te.func_189517_E_());
        synced.func_226984_a_(t.world, pos);
        synced.onDataPacket(null, te.func_189518_D_());
        assertTrue(loaded.filled && tagged.filled && synced.filled);
    }
}
