/*
 * Checks magma turtle breeding, egg laying, walking toward lava, attributes, spawn placement,
 * growing up and saved data in a TestWorld. The helpers lay a floor, spawn turtles with natural
 * spawn initialization and feed them from the player's hand. Each test then ticks the world and
 * reads back positions, blocks or saved tags.
 */
package com.github.ixrivik.turtlemancy.common.entities;

import static org.junit.jupiter.api.Assertions.*;

import com.github.ixrivik.turtlemancy.TestWorld;
import com.github.ixrivik.turtlemancy.core.init.BlockInit;
import com.github.ixrivik.turtlemancy.core.init.EntityTypeInit;
import com.github.ixrivik.turtlemancy.core.init.ItemInit;
import java.util.List;
import java.util.Random;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.Hand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import org.junit.jupiter.api.Test;

class MagmaTurtleTest {
    final TestWorld t = new TestWorld();

    /**
     * Sets the position, runs natural spawn initialization, then adds the turtle to the world; the
     * home the later tests read back matches this spawn block.
     */
    MagmaTurtleEntity turtle(double x, double z) {
        MagmaTurtleEntity e = EntityTypeInit.MAGMA_TURTLE.get().func_200721_a(t.world);
        e.func_70107_b(x, 64, z);
        e.func_213386_a(t.world, null, SpawnReason.NATURAL, null, null);
        t.world.func_217376_c(e);
        return e;
    }

    void floor(Block b) {
        // Fills the 9 by 9 square from -4 to 4 on x and z at y 63, the layer that turtles spawned
        // at y 64 stand on.
        for (int x = -4; x <= 4; x++) for (int z = -4; z <= 4; z++) t.world.func_180501_a(new BlockPos(x, 63, z), b.func_176223_P(), 3);
    }

    boolean feed(MagmaTurtleEntity e, Block food) {
        t.player.func_184611_a(Hand.MAIN_HAND, new ItemStack(food.func_199767_j()));
        // Interacts with the turtle while holding the block's item; the returned flag is what the
        // tests treat as fed.
        e.func_184230_a(t.player, Hand.MAIN_HAND);
        return e.func_70880_s();
    }

    // Fed roots, the pair breeds through its goals and the mother lays eggs at her home.
    @Test
    void fedPairBreedsAndMotherLaysAtHome() {
        floor(Blocks.field_150348_b);
        t.world.func_180501_a(new BlockPos(0, 63, 0), Blocks.field_150424_aL.func_176223_P(), 3);
        t.player.func_70107_b(3.5, 64, 3.5);
        MagmaTurtleEntity a = turtle(0.5, 0.5), b = turtle(2.5, 0.5);
        // The block just laid under the first turtle is refused as food.
        assertFalse(feed(a, Blocks.field_150424_aL));
        assertTrue(feed(a, Blocks.field_235375_mo_) && feed(b, Blocks.field_235343_mB_));
        // Ticks up to 100 times until either turtle carries an egg.
        for (int i = 0; i < 100 && !a.hasEgg() && !b.hasEgg(); i++) t.tick(1);
        // Exactly one of the pair carries an egg and becomes the mother.
        assertTrue(a.hasEgg() ^ b.hasEgg());
        MagmaTurtleEntity mother = a.hasEgg() ? a : b;
        // Home is the mother's spawn block: x 0 or 2, y 64, z 0.
        BlockPos home = new BlockPos(mother == a ? 0 : 2, 64, 0);
        // She has up to 1000 ticks to lay, and the egg block must then appear at home.
        for (int i = 0; i < 1000 && mother.hasEgg(); i++) t.tick(1);
        assertTrue(t.world.func_180495_p(home).func_203425_a(BlockInit.MAGMA_TURTLE_EGG.get()));
    }

    // A magma turtle on land walks back to the lava near it.
    @Test
    void turtleOnLandGoesToLava() {
        floor(Blocks.field_150424_aL);
        // Lava sits at x = 4. The turtle starts at x = -3.5 and has up to 600 ticks to reach x 0.5
        // or more.
        t.world.func_180501_a(new BlockPos(4, 63, 0), Blocks.field_150353_l.func_176223_P(), 3);
        MagmaTurtleEntity e = turtle(-3.5, 0.5);
        for (int i = 0; i < 600 && e.func_226277_ct_() < 0.5; i++) t.tick(1);
        assertTrue(e.func_226277_ct_() >= 0.5, "x " + e.func_226277_ct_());
    }

    // Attributes and the spawn rule registered at common setup.
    @Test
    void healthAndSpawnRule() {
        assertEquals(30.0F, turtle(0.5, 0.5).func_110138_aP());
        BlockPos pos = new BlockPos(0, 64, 0);
        for (Block below : new Block[] {Blocks.field_150424_aL, Blocks.field_235381_mu_, Blocks.field_150348_b}) {
            t.world.func_180501_a(pos.func_177977_b(), below.func_176223_P(), 3);
            // Spawning passes over the first two blocks below and fails over the third.
            assertEquals(below != Blocks.field_150348_b, EntitySpawnPlacementRegistry.func_223515_a(EntityTypeInit.MAGMA_TURTLE.get(), t.world, SpawnReason.NATURAL, pos, new Random()));
        }
    }

    @Test
    void babyGrowingUpDropsOneScute() {
        floor(Blocks.field_150424_aL);
        MagmaTurtleEntity e = turtle(0.5, 0.5);
        // Age -1 is one tick from adult, so a single tick grows the turtle and drops exactly one
        // scute.
        e.func_70873_a(-1);
        t.tick(1);
        List<ItemEntity> drops = t.world.func_217357_a(ItemEntity.class, new AxisAlignedBB(-4, 60, -4, 4, 68, 4));
        assertEquals(1, drops.size());
        assertSame(ItemInit.MAGMA_SCUTE.get(), drops.get(0).func_92059_d().func_77973_b());
        assertEquals(1, drops.get(0).func_92059_d().func_190916_E());
    }

    @Test
    void nbtKeepsHomeEggAndTravelPos() {
        // A turtle at x 3.5 writes home X as 3, the block it stands in.
        CompoundNBT n = turtle(3.5, -2.5).func_189511_e(new CompoundNBT());
        n.func_74757_a("HasEgg", true);
        n.func_74768_a("TravelPosX", 9);
        MagmaTurtleEntity e = EntityTypeInit.MAGMA_TURTLE.get().func_200721_a(t.world);
        e.func_70020_e(n);
        assertTrue(e.hasEgg());
        CompoundNBT m = e.func_189511_e(new CompoundNBT());
        // Home, egg and travel values survive a read followed by a write unchanged.
        for (String k : new String[] {"HomePosX", "HomePosY", "HomePosZ", "TravelPosX"}) assertEquals(n.func_74762_e(k), m.func_74762_e(k));
        assertEquals(3, m.func_74762_e("HomePosX"));
    }
}
