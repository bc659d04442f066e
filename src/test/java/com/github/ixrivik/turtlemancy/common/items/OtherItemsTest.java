/*
 * Tests the mod's pearls, capture shell, stews, boat and pickaxe by using them from the main hand
 * of the TestWorld player. Pearl tests register structure starts in the chunk generator and then
 * check where the thrown pearl heads. Shell and boat tests find entities across a wide box, and
 * the pickaxe acts through a left-click event posted on the Forge bus. The helpers use, all, count
 * and spawn let each test read the returned result type, the player's stacks and what the world
 * holds afterwards.
 */
package com.github.ixrivik.turtlemancy.common.items;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.github.ixrivik.turtlemancy.TestWorld;
import com.github.ixrivik.turtlemancy.common.entities.MagicPearlEntity;
import com.github.ixrivik.turtlemancy.common.entities.TurtleBoatEntity;
import com.github.ixrivik.turtlemancy.core.init.ItemInit;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.item.Items;
import net.minecraft.potion.Effects;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.gen.feature.structure.Structure;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

public class OtherItemsTest {
    final TestWorld t = new TestWorld();

    /**
     * Holds s in the main hand, calls the item's use and returns only the result type; tests read
     * changes to the stack through s.
     */
    ActionResultType use(ItemStack s) {
        t.player.func_184611_a(Hand.MAIN_HAND, s);
        return s.func_77973_b().func_77659_a(t.world, t.player, Hand.MAIN_HAND).func_188397_a();
    }

    <T extends Entity> List<T> all(Class<T> c) {
        // Searches a box 1000 wide and 500 high around the origin, which takes in the structure
        // directions the tests use and everything near the player.
        return t.world.func_217357_a(c, new AxisAlignedBB(-500, -100, -500, 500, 400, 500));
    }

    int count(Item item) {
        int n = 0;
        // Sums stack sizes rather than counting stacks, so a full slot of 64 counts as 64.
        for (ItemStack s : t.player.field_71071_by.field_70462_a) if (s.func_77973_b() == item) n += s.func_190916_E();
        return n;
    }

    <T extends Entity> T spawn(EntityType<T> type, double z) {
        T e = type.func_200721_a(t.world);
        // Entities stand at x 0.5, y 64, at the given z in front of the player.
        e.func_70107_b(0.5D, 64.0D, z);
        t.world.func_217376_c(e);
        return e;
    }

    @Test
    void blessedPearlFliesToItsStructure() {
        // Registers one structure start 300 blocks east of the player.
        t.world.func_72863_F().func_201711_g().getStructureStarts(Structure.field_236376_l_).add(new BlockPos(300, 64, 0));
        ItemStack s = new ItemStack(ItemInit.BLESSED_PEARL.get(), 2);
        assertEquals(ActionResultType.SUCCESS, use(s));
        // Using one pearl from a stack of two leaves one.
        assertEquals(1, s.func_190916_E());
        MagicPearlEntity p = all(MagicPearlEntity.class).get(0);
        assertEquals(ItemInit.BLESSED_PEARL.get(), p.func_184543_l().func_77973_b());
        t.tick(30);
        // After 30 ticks the pearl has moved east past x 1 while z stays near 0.5, heading for the
        // structure.
        assertTrue(p.func_226277_ct_() > 1.0D && Math.abs(p.func_226281_cx_() - 0.5D) < 0.1D);
    }

    @Test
    void eachPearlFindsItsOwnStructure() {
        Structure<?>[] kinds = {Structure.field_236376_l_, Structure.field_236378_n_, Structure.field_236381_q_, Structure.field_236366_b_};
        Item[] pearls = {ItemInit.BLESSED_PEARL.get(), ItemInit.CURSED_PEARL.get(), ItemInit.HUMAN_PEARL.get(), ItemInit.EVIL_HUMAN_PEARL.get()};
        int[][] dir = {{1, 0}, {-1, 0}, {0, 1}, {0, -1}};
        // Each structure sits 300 blocks away in its own direction: east, west, south, north.
        for (int i = 0; i < 4; i++) t.world.func_72863_F().func_201711_g().getStructureStarts(kinds[i]).add(new BlockPos(dir[i][0] * 300, 64, dir[i][1] * 300));
        for (int i = 0; i < 4; i++) {
            use(new ItemStack(pearls[i]));
            List<MagicPearlEntity> ps = all(MagicPearlEntity.class);
            // The newest pearl is taken as the last one listed.
            Vector3d target = ps.get(ps.size() - 1).getTarget();
            // The target lies 12 blocks toward the structure; for the cursed pearl that is x = 0.5
            // - 12 = -11.5 and z = 0.5.
            assertEquals(0.5D + dir[i][0] * 12, target.field_72450_a, 0.1D);
            assertEquals(0.5D + dir[i][1] * 12, target.field_72449_c, 0.1D);
        }
    }

    @Test
    void pearlKeptWhenCreativeAimingAtBlockOrNothingFound() {
        ItemStack s = new ItemStack(ItemInit.CURSED_PEARL.get());
        // With no structure registered, the use reports CONSUME.
        assertEquals(ActionResultType.CONSUME, use(s));
        t.world.func_72863_F().func_201711_g().getStructureStarts(Structure.field_236378_n_).add(new BlockPos(0, 64, 300));
        t.world.func_180501_a(new BlockPos(0, 65, 2), Blocks.field_150348_b.func_176223_P(), 3);
        // A block at 0,65,2 in front of the player makes the use PASS.
        assertEquals(ActionResultType.PASS, use(s));
        t.world.func_180501_a(new BlockPos(0, 65, 2), Blocks.field_150350_a.func_176223_P(), 3);
        t.player.field_71075_bZ.field_75098_d = true;
        // In creative mode, with the way clear, the throw succeeds but the stack keeps its single
        // pearl.
        assertEquals(ActionResultType.SUCCESS, use(s));
        assertEquals(1, s.func_190916_E());
        // Only one pearl exists, so neither the CONSUME use nor the PASS use threw one.
        assertEquals(1, all(MagicPearlEntity.class).size());
    }

    @Test
    void cowCapturedAndReleasedTwoBlocksAway() {
        Entity cow = spawn(EntityType.field_200796_j, 2.5D);
        cow.func_200203_b(new StringTextComponent("Bessie"));
        // Pitch 20 tilts the view down toward the cow at z 2.5.
        t.player.field_70125_A = 20.0F;
        use(new ItemStack(ItemInit.SHELL_OF_ENCAPSULATION.get()));
        assertFalse(cow.func_70089_S());
        ItemStack filled = t.player.func_184614_ca();
        List<ITextComponent> tip = new ArrayList<>();
        filled.func_77973_b().func_77624_a(filled, t.world, tip, null);
        // The tooltip's first line names the held entity by its type key.
        assertEquals("Holds: entity.minecraft.cow", tip.get(0).getString());
        BlockRayTraceResult hit = new BlockRayTraceResult(new Vector3d(0.5D, 64.0D, 2.5D), Direction.UP, new BlockPos(0, 63, 2), false);
        // Releasing on top of the block at 0,63,2 puts the cow back at z 2.5.
        assertEquals(ActionResultType.SUCCESS, filled.func_77973_b().func_195939_a(new ItemUseContext(t.player, Hand.MAIN_HAND, hit)));
        Entity back = all(Entity.class).stream().filter(e -> e.func_200600_R() == EntityType.field_200796_j && e.func_70089_S()).findFirst().get();
        assertEquals("Bessie", back.func_200201_e().getString());
        // The released cow stands at y 64.8, not on the block top at 64.
        assertEquals(64.8D, back.func_226278_cu_(), 1e-6);
        // After release, one empty shell is back in the inventory and it is on cooldown.
        assertEquals(1, count(ItemInit.SHELL_OF_ENCAPSULATION.get()));
        assertTrue(t.player.func_184811_cZ().func_185143_a(ItemInit.SHELL_OF_ENCAPSULATION.get(), 0) > 0);
    }

    // With the inventory full, the filled shell drops at the player's feet.
    @Test
    void filledShellDropsWhenInventoryIsFull() {
        Entity cow = spawn(EntityType.field_200796_j, 2.5D);
        t.player.field_70125_A = 20.0F;
        // Fills every main inventory slot with a full stack so no slot can take the filled shell.
        for (int i = 0; i < t.player.field_71071_by.field_70462_a.size(); i++) t.player.field_71071_by.field_70462_a.set(i, new ItemStack(Items.field_151045_i, 64));
        // A stack of two keeps one empty shell in hand, so the filled one needs room elsewhere and
        // ends up dropped.
        use(new ItemStack(ItemInit.SHELL_OF_ENCAPSULATION.get(), 2));
        assertFalse(cow.func_70089_S());
        assertTrue(all(ItemEntity.class).stream().anyMatch(e -> e.func_92059_d().func_77973_b() == ItemInit.FILLED_SHELL_OF_ENCAPSULATION.get()));
    }

    @Test
    void zombieAndPlayerAreNotCaptured() {
        t.player.field_70125_A = 20.0F;
        ItemStack shell = new ItemStack(ItemInit.SHELL_OF_ENCAPSULATION.get());
        Entity zombie = spawn(EntityType.field_200725_aD, 2.5D);
        use(shell);
        assertTrue(zombie.func_70089_S());
        zombie.func_70106_y();
        ServerPlayerEntity other = new ServerPlayerEntity(t.world.func_73046_m(), t.world, "other");
        other.func_70107_b(0.5D, 64.0D, 2.5D);
        t.world.func_217376_c(other);
        use(shell);
        assertTrue(other.func_70089_S());
        // Neither use captured anything, so the single shell is never spent.
        assertEquals(1, shell.func_190916_E());
    }

    void eat(ItemStack s) {
        assertEquals(ActionResultType.CONSUME, use(s));
        // Ticks 32 times after eating starts so the use can run to its end.
        t.tick(32);
    }

    @Test
    void stewFeedsAppliesEffectAndWearsTheBowl() {
        t.player.func_71024_bL().func_75114_a(10);
        ItemStack s = new ItemStack(ItemInit.SUSPICIOUS_STEW_NIGHT_VISION.get());
        eat(s);
        // Eating raises food from 10 to 16, a gain of 6.
        assertEquals(16, t.player.func_71024_bL().func_75116_a());
        assertTrue(t.player.func_70644_a(Effects.field_76439_r));
        // The stew loses one point of durability and the same stack stays in hand.
        assertEquals(1, s.func_77952_i());
        assertSame(s, t.player.func_184614_ca());
    }

    @Test
    void lastMealLeavesTurtleBowlUnlessCreative() {
        t.player.func_71024_bL().func_75114_a(0);
        ItemStack s = new ItemStack(ItemInit.MUSHROOM_STEW.get());
        // Setting damage to the maximum leaves one meal.
        s.func_196085_b(s.func_77958_k());
        t.player.field_71075_bZ.field_75098_d = true;
        eat(s);
        // In creative mode the stack is not spent.
        assertSame(s, t.player.func_184614_ca());
        t.player.field_71075_bZ.field_75098_d = false;
        eat(s);
        // In survival the last meal leaves a turtle bowl in hand.
        assertEquals(ItemInit.TURTLE_BOWL.get(), t.player.func_184614_ca().func_77973_b());
    }

    @Test
    void boatPlacedOnWaterRiddenAndBroken() {
        t.world.func_180501_a(new BlockPos(0, 63, 0), Blocks.field_150355_j.func_176223_P(), 3);
        // The player looks straight down at the water at y 63 with a yaw of 45.
        t.player.field_70125_A = 90.0F;
        t.player.field_70177_z = 45.0F;
        ItemStack s = new ItemStack(ItemInit.TURTLE_BOAT.get());
        assertEquals(ActionResultType.CONSUME, use(s));
        assertTrue(s.func_190926_b());
        TurtleBoatEntity boat = all(TurtleBoatEntity.class).get(0);
        // The boat sits at y 64 on top of the water block, turned to the player's yaw of 45.
        assertEquals(64.0D, boat.func_226278_cu_(), 1e-6);
        assertEquals(45.0F, boat.field_70177_z);
        boat.func_184230_a(t.player, Hand.MAIN_HAND);
        assertSame(boat, t.player.func_184187_bx());
        // 50 damage breaks the boat, which then drops itself as an item.
        boat.func_70097_a(DamageSource.field_76380_i, 50.0F);
        assertFalse(boat.func_70089_S());
        assertEquals(ItemInit.TURTLE_BOAT.get(), all(ItemEntity.class).get(0).func_92059_d().func_77973_b());
    }

    @Test
    void boatRefusedOverObstruction() {
        t.world.func_180501_a(new BlockPos(0, 63, 0), Blocks.field_150355_j.func_176223_P(), 3);
        // With a block at 1,64,0 beside the spot, the use fails and the boat is not spent.
        t.world.func_180501_a(new BlockPos(1, 64, 0), Blocks.field_150348_b.func_176223_P(), 3);
        t.player.field_70125_A = 90.0F;
        ItemStack s = new ItemStack(ItemInit.TURTLE_BOAT.get());
        assertEquals(ActionResultType.FAIL, use(s));
        assertEquals(1, s.func_190916_E());
        assertTrue(all(TurtleBoatEntity.class).isEmpty());
    }

    boolean leftClick(BlockPos pos) {
        // Returns whether a listener cancelled the event; the tests ignore it and check the world
        // and the tool instead.
        return MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.LeftClickBlock(t.player, pos, Direction.UP));
    }

    @Test
    void bedrockPickaxeMinesBedrock() {
        BlockPos pos = new BlockPos(0, 60, 0);
        t.world.func_180501_a(pos, Blocks.field_150357_h.func_176223_P(), 3);
        ItemStack pick = new ItemStack(ItemInit.BEDROCK_PICKAXE.get());
        t.player.func_184611_a(Hand.MAIN_HAND, pick);
        leftClick(pos);
        assertTrue(t.world.func_180495_p(pos).func_196958_f());
        // Breaking the bedrock puts one item in the inventory, and the damage below works out to
        // 507 + 1 = 508.
        assertEquals(1, count(Items.field_221598_z));
        // a quarter of 2031 plus the tool's own point for breaking a block
        assertEquals(2031 / 4 + 1, pick.func_77952_i());
    }

    @Test
    void pickaxeBreaksAfterFourAndOtherwiseNothingChanges() {
        BlockPos pos = new BlockPos(0, 60, 0);
        t.world.func_180501_a(pos, Blocks.field_150348_b.func_176223_P(), 3);
        ItemStack pick = new ItemStack(ItemInit.BEDROCK_PICKAXE.get());
        t.player.func_184611_a(Hand.MAIN_HAND, pick);
        leftClick(pos);
        // On any other block the pickaxe changes nothing.
        assertEquals(Blocks.field_150348_b, t.world.func_180495_p(pos).func_177230_c());
        t.world.func_180501_a(pos, Blocks.field_150357_h.func_176223_P(), 3);
        t.player.func_184611_a(Hand.MAIN_HAND, new ItemStack(Items.field_151048_u));
        leftClick(pos);
        // Another tool cannot mine the bedrock.
        assertEquals(Blocks.field_150357_h, t.world.func_180495_p(pos).func_177230_c());
        t.player.func_184611_a(Hand.MAIN_HAND, pick);
        // Each mined block costs 508 damage, and 4 × 508 = 2032 passes 2031, so the fourth block
        // breaks the pick.
        for (int i = 0; i < 4; i++) {
            assertFalse(pick.func_190926_b());
            t.world.func_180501_a(pos, Blocks.field_150357_h.func_176223_P(), 3);
            leftClick(pos);
        }
        assertTrue(pick.func_190926_b());
        // The four mined blocks give four items.
        assertEquals(4, count(Items.field_221598_z));
    }
}
