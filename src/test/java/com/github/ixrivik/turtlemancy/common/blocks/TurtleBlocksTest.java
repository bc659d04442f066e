/*
 * Exercises the mod's mine and egg blocks and its plain blocks in a TestWorld, driving them with
 * the calls a player's actions would make: items are used against the top face of a block, blocks
 * get scheduled and random ticks, and entities land on them. Every test shares the world t and the
 * fixed position pos, and the helpers place and eggs always write at pos or just below it. Results
 * are read back as block states, the explosions the world records, and the entities found around
 * pos.
 */
package com.github.ixrivik.turtlemancy.common.blocks;

import static org.junit.jupiter.api.Assertions.*;

import com.github.ixrivik.turtlemancy.TestWorld;
import com.github.ixrivik.turtlemancy.common.entities.MagmaTurtleEntity;
import com.github.ixrivik.turtlemancy.core.init.BlockInit;
import com.github.ixrivik.turtlemancy.core.init.ItemInit;
import java.util.List;
import net.minecraft.block.*;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.*;
import net.minecraft.util.*;
import net.minecraft.util.math.*;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.Explosion;
import org.junit.jupiter.api.Test;

class TurtleBlocksTest {
    final TestWorld t = new TestWorld();
    final BlockPos pos = new BlockPos(0, 64, 0);

    /**
     * Puts the item in the main hand and uses it on the top face of clicked, aimed at that block's
     * centre. A block item therefore places its block one above clicked, which is pos when clicked
     * is the block below.
     */
    ActionResultType place(Item item, BlockPos clicked) {
        t.player.func_184611_a(Hand.MAIN_HAND, new ItemStack(item));
        return item.func_195939_a(new ItemUseContext(t.player, Hand.MAIN_HAND, new BlockRayTraceResult(Vector3d.func_237489_a_(clicked), Direction.UP, clicked, false)));
    }

    /**
     * Sets below under pos and a clutch of n eggs at pos, then returns the state read back so
     * callers can compare it whole after ticking.
     */
    BlockState eggs(int n, Block below) {
        t.world.func_180501_a(pos.func_177977_b(), below.func_176223_P(), 3);
        t.world.func_180501_a(pos, BlockInit.MAGMA_TURTLE_EGG.get().func_176223_P().func_206870_a(MagmaTurtleEggBlock.EGGS, n), 3);
        return t.world.func_180495_p(pos);
    }

    // A stepped-on mine explodes, and a mine that is ticked unarmed does nothing.
    @Test
    void mineExplodes41TicksAfterSteppedOn() {
        Block mine = BlockInit.MINE_TURTLE.get();
        // The block under the mine supports it through the ticks that follow.
        t.world.func_180501_a(pos.func_177977_b(), Blocks.field_150348_b.func_176223_P(), 3);
        t.world.func_180501_a(pos, mine.func_176223_P(), 3);
        t.player.func_70107_b(5.5, 64, 5.5);
        // Schedules a tick while no one stands on the mine; the 60 ticks after it must leave the
        // mine in place.
        t.world.func_205220_G_().func_205360_a(pos, mine, 1);
        t.tick(60);
        assertTrue(t.world.func_180495_p(pos).func_203425_a(mine));
        // Five sixteenths above the base puts the player on the mine's top surface, which arms it.
        t.player.func_70107_b(0.5, 64 + 5 / 16.0, 0.5);
        // Forty ticks pass quietly and the explosion comes on tick 41.
        t.tick(40);
        assertTrue(t.world.explosions.isEmpty());
        float health = t.player.func_110143_aJ();
        t.tick(1);
        Explosion e = t.world.explosions.get(0);
        assertEquals(4.0F, e.getSize());
        assertEquals(Explosion.Mode.NONE, e.getMode());
        // The blast is centred half a block above the mine's base, in the middle of its block.
        assertEquals(new Vector3d(0.5, 64.5, 0.5), e.getPosition());
        assertTrue(t.world.func_180495_p(pos).func_196958_f());
        // The explosion leaves the stone under the mine standing.
        assertTrue(t.world.func_180495_p(pos.func_177977_b()).func_203425_a(Blocks.field_150348_b));
        assertTrue(t.player.func_110143_aJ() < health);
        TestWorld second = new TestWorld(); // a later mine counts from its own arming, apart from another armed one
        second.world.func_180501_a(pos, mine.func_176223_P(), 3);
        second.world.func_180501_a(pos.func_177982_a(3, 0, 0), mine.func_176223_P(), 3);
        // The player stands on the far mine at x = 3 for 20 ticks, then on the near one for 40.
        // After those 60 ticks nothing has gone off, and the 61st tick brings exactly one
        // explosion.
        second.player.func_70107_b(3.5, 64 + 5 / 16.0, 0.5);
        second.tick(20);
        second.player.func_70107_b(0.5, 64 + 5 / 16.0, 0.5);
        second.tick(40);
        assertTrue(second.world.explosions.isEmpty());
        second.tick(1);
        assertEquals(1, second.world.explosions.size());
    }

    @Test
    void mineFacesPlacerAndTurns() {
        t.player.field_70177_z = 0; // looking south
        t.world.func_180501_a(pos.func_177977_b(), Blocks.field_150348_b.func_176223_P(), 3);
        place(ItemInit.MINE_TURTLE.get(), pos.func_177977_b());
        BlockState s = t.world.func_180495_p(pos);
        // Placed by a player looking south, the mine faces north, back toward the placer.
        assertEquals(Direction.NORTH, s.func_177229_b(MineTurtle.FACING));
        // A quarter turn clockwise takes north to east, while the left-right mirror flips north to
        // south.
        assertEquals(Direction.EAST, s.func_185907_a(Rotation.CLOCKWISE_90).func_177229_b(MineTurtle.FACING));
        assertEquals(Direction.SOUTH, s.func_185902_a(Mirror.LEFT_RIGHT).func_177229_b(MineTurtle.FACING));
        // The shape reaches 13/16 along z when facing north and 14/16 once turned half round, so
        // the shape follows the facing.
        assertEquals(13 / 16.0, maxZ(s), 1e-6);
        assertEquals(14 / 16.0, maxZ(s.func_185907_a(Rotation.CLOCKWISE_180)), 1e-6);
    }

    double maxZ(BlockState s) {
        // Splits the state's shape into boxes and takes the largest value of that bound across
        // them. An empty shape leaves the stream empty, and getAsDouble then throws
        // NoSuchElementException.
        return s.func_215700_a(t.world, pos, ISelectionContext.func_216374_a(null)).func_197756_d().stream().mapToDouble(b -> b.field_72334_f).max().getAsDouble();
    }

    // Eggs hatch at home; hatched babies drop no scute.
    @Test
    void eggsHatchIntoBabiesAtHome() {
        eggs(3, Blocks.field_150424_aL);
        // Random-ticks until pos turns to air, capped at 1000 so a clutch that never hatches fails
        // at the count below instead of looping forever.
        for (int i = 0; i < 1000 && !t.world.func_180495_p(pos).func_196958_f(); i++) t.world.randomTick(pos);
        List<MagmaTurtleEntity> babies = t.world.func_217357_a(MagmaTurtleEntity.class, new AxisAlignedBB(pos).func_186662_g(2));
        // Each egg gives one baby, so three eggs give three babies.
        assertEquals(3, babies.size());
        for (MagmaTurtleEntity b : babies) {
            assertTrue(b.func_70631_g_());
            // Each baby's saved home Y is 64, the height of the clutch it hatched from.
            assertEquals(64, b.func_189511_e(new net.minecraft.nbt.CompoundNBT()).func_74762_e("HomePosY"));
        }
        // No item lies near the clutch, so hatching drops nothing.
        assertTrue(t.world.func_217357_a(ItemEntity.class, new AxisAlignedBB(pos).func_186662_g(2)).isEmpty());
    }

    @Test
    void eggsOffHabitatNeverHatch() {
        // With this other block below, 500 random ticks leave the state identical, not even partly
        // hatched.
        BlockState s = eggs(2, Blocks.field_150348_b);
        for (int i = 0; i < 500; i++) t.world.randomTick(pos);
        assertEquals(s, t.world.func_180495_p(pos));
    }

    // A zombie landing breaks none, a player landing or harvesting takes one; the last one clears the block.
    @Test
    void trampleAndHarvestTakeOneEgg() {
        BlockState s = eggs(4, Blocks.field_150424_aL);
        Block egg = s.func_177230_c();
        net.minecraft.entity.Entity zombie = EntityType.field_200725_aD.func_200721_a(t.world);
        // A hundred landings by the zombie from a fall of 3 leave the clutch unchanged.
        for (int i = 0; i < 100; i++) egg.func_180658_a(t.world, pos, zombie, 3);
        assertEquals(s, t.world.func_180495_p(pos));
        while (t.world.func_180495_p(pos).func_177229_b(MagmaTurtleEggBlock.EGGS) == 4) egg.func_180658_a(t.world, pos, t.player, 3);
        assertEquals(3, t.world.func_180495_p(pos).func_177229_b(MagmaTurtleEggBlock.EGGS));
        // The eggs call runs first and rewrites pos to a 2-egg clutch, so the harvest acts on that
        // clutch and leaves 1.
        egg.func_180657_a(t.world, t.player, pos, eggs(2, Blocks.field_150424_aL), null, ItemStack.field_190927_a);
        assertEquals(1, t.world.func_180495_p(pos).func_177229_b(MagmaTurtleEggBlock.EGGS));
        // Harvesting the single remaining egg removes the block.
        egg.func_180657_a(t.world, t.player, pos, t.world.func_180495_p(pos), null, ItemStack.field_190927_a);
        assertTrue(t.world.func_180495_p(pos).func_196958_f());
    }

    @Test
    void eggItemAddsToClutchUpToFour() {
        eggs(3, Blocks.field_150424_aL);
        // Using the egg item on a 3-egg clutch raises it to 4.
        place(ItemInit.MAGMA_TURTLE_EGG.get(), pos);
        assertEquals(4, t.world.func_180495_p(pos).func_177229_b(MagmaTurtleEggBlock.EGGS));
        // At 4 the clutch stays full, and the use places a new one-egg clutch on its top face, at
        // the position above.
        place(ItemInit.MAGMA_TURTLE_EGG.get(), pos);
        assertEquals(4, t.world.func_180495_p(pos).func_177229_b(MagmaTurtleEggBlock.EGGS));
        assertEquals(1, t.world.func_180495_p(pos.func_177984_a()).func_177229_b(MagmaTurtleEggBlock.EGGS));
    }

    // Plain blocks are placed from their items and broken, each dropping itself once by its loot table; a
    // door broken at its upper half drops from its lower one.
    @Test
    void plainBlocksPlaceAndBreak() {
        List<Item> items = List.of(ItemInit.OYSTER_SAND.get(), ItemInit.PEARL_BLOCK.get(), ItemInit.MINE_TURTLE.get(), ItemInit.TURTLE_CAULDRON.get(),
                ItemInit.TURTLE_ALTAR.get(), ItemInit.TURTLE_DOOR.get(), ItemInit.IMPROVED_TURTLE_DOOR.get());
        t.world.func_180501_a(pos.func_177977_b(), Blocks.field_150348_b.func_176223_P(), 3);
        for (Item item : items) {
            place(item, pos.func_177977_b());
            // The cast assumes every listed item is a BlockItem; the block at pos must be that
            // item's own block.
            assertSame(((BlockItem) item).func_179223_d(), t.world.func_180495_p(pos).func_177230_c());
            // The pearl block gives light level 15.
            if (item == ItemInit.PEARL_BLOCK.get()) assertEquals(15, t.world.func_180495_p(pos).getLightValue(t.world, pos));
            // Only the plain turtle door is broken from its upper half; every other item, the
            // improved door included, is broken at pos.
            t.world.func_225521_a_(item == ItemInit.TURTLE_DOOR.get() ? pos.func_177984_a() : pos, true, t.player);
            // Both pos and the space above must be empty so the next item can be placed at pos
            // again.
            assertTrue(t.world.func_180495_p(pos).func_196958_f() && t.world.func_180495_p(pos.func_177984_a()).func_196958_f());
        }
        List<ItemEntity> drops = t.world.func_217357_a(ItemEntity.class, new AxisAlignedBB(pos).func_186662_g(2));
        // The drops must match the placement list item for item, in the same order.
        assertEquals(items, drops.stream().map(d -> d.func_92059_d().func_77973_b()).toList());
        // Each drop is a single item, so no block drops itself twice.
        assertTrue(drops.stream().allMatch(d -> d.func_92059_d().func_190916_E() == 1));
    }
}
