/*
 * Drives the mod's turtle bendition, curses, essence bottling and the nether star of forgiveness
 * through a TestWorld. bend simulates a client jump while looking at an entity by posting an
 * InputUpdateEvent, after StandInHost.setServerPlayer has tied the server side to the test's
 * server player. Results are read back as item counts in that player's inventory and as
 * advancement completion, through count and done. JUnit makes a new instance for each test method,
 * so each test gets its own TestWorld and client player through the instance fields. One test
 * skips bend and feeds messages straight to SimpleImpl and MessageHandlerOnServer.
 */
package com.github.ixrivik.turtlemancy.world;

import static org.junit.jupiter.api.Assertions.*;

import com.github.ixrivik.turtlemancy.TestWorld;
import com.github.ixrivik.turtlemancy.core.init.EntityTypeInit;
import com.github.ixrivik.turtlemancy.core.init.ItemInit;
import com.github.ixrivik.turtlemancy.networking.MessageHandlerOnServer;
import com.github.ixrivik.turtlemancy.networking.SimpleImpl;
import com.github.ixrivik.turtlemancy.networking.TurtleBenditionMessageToServer;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.MovementInput;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraftforge.client.event.InputUpdateEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.StandInHost;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.fml.network.NetworkDirection;
import net.minecraftforge.fml.network.NetworkEvent;

// Bendition, the nether star of forgiveness and essences.
class BecomingTurtlemancerTest {
    final TestWorld t = new TestWorld();
    /**
     * This client player sits in its own ClientWorld. Apart from the input event, only its
     * field_70173_aa is changed, by the facing and tick test.
     */
    final ClientPlayerEntity client = new ClientPlayerEntity(new ClientWorld(), "player");

    Entity spawn(EntityType<?> type) {
        Entity e = type.func_200721_a(t.world);
        // Every entity spawns at the same point, so several spawns in one test share that spot.
        e.func_70107_b(0.5D, 64.0D, 2.5D);
        t.world.func_217376_c(e);
        return e;
    }

    // The client player jumps while looking at the entity.
    void bend(Entity target) {
        // This must come before the event is posted, so that anything the client handler sends is
        // handled for t.player.
        StandInHost.setServerPlayer(t.player);
        MovementInput input = new MovementInput();
        input.field_228350_h_ = true;
        // An EntityRayTraceResult on the target at its own position is what makes the player look
        // at the entity.
        Minecraft.func_71410_x().field_71476_x = new EntityRayTraceResult(target, target.func_213303_ch());
        MinecraftForge.EVENT_BUS.post(new InputUpdateEvent(client, input));
    }

    int count(Item item) {
        // Adds up the counts of every matching stack in this one inventory list, so stacks split
        // across slots are summed.
        return t.player.field_71071_by.field_70462_a.stream().filter(s -> s.func_77973_b() == item).mapToInt(ItemStack::func_190916_E).sum();
    }

    boolean done(String adv) {
        // Looks up the turtlemancy advancement by id in the server's advancement list and asks
        // whether the player's progress on it is complete.
        return t.player.func_192039_O().func_192747_a(t.world.func_73046_m().func_191949_aK().func_192778_a(new ResourceLocation("turtlemancy", adv))).func_192105_a();
    }

    @Test
    void benditionByTwoTurtlesBlessesTwiceAndMakesATurtlemancer() {
        // Two separate turtles give one bless each, and the turtlemancer advancement is expected
        // after them.
        bend(spawn(EntityType.field_203099_aq));
        bend(spawn(EntityType.field_203099_aq));
        assertEquals(2, count(ItemInit.TURTLE_BLESS.get()));
        assertTrue(done("turtlemancer"));
    }

    @Test
    void benditionNeedsFacingTheTurtlesWayOnASixtiethTick() {
        // Each of the three attempts breaks one condition: first the turtle is turned 90, then the
        // client tick is 59, then, with the tick at 0, the turtle is out of reach. Because the
        // third attempt fails only on distance, a tick of 0 passes the tick rule.
        Entity turtle = spawn(EntityType.field_203099_aq);
        turtle.field_70177_z = 90F;
        bend(turtle);
        turtle.field_70177_z = 0F;
        client.field_70173_aa = 59;
        bend(turtle);
        client.field_70173_aa = 0;
        turtle.func_70107_b(0.5D, 64.0D, 8.5D); // out of reach
        bend(turtle);
        assertEquals(0, count(ItemInit.TURTLE_BLESS.get()));
        assertFalse(done("turtlemancer"));
    }

    @Test
    void darkTurtlemancerAndMagmaTurtleGiveCurses() {
        // A magma turtle gives a curse, yet it still grants turtlemancer.
        bend(spawn(EntityTypeInit.MAGMA_TURTLE.get()));
        assertEquals(1, count(ItemInit.TURTLE_CURSE.get()));
        assertTrue(done("turtlemancer"));
        // Killing a cow does not make the player a dark turtlemancer, but killing a turtle does.
        // After that, even a normal turtle gives a curse and no bless.
        spawn(EntityType.field_200796_j).func_70097_a(DamageSource.func_76365_a(t.player), 1000F);
        assertFalse(done("dark_turtlemancer"));
        spawn(EntityType.field_203099_aq).func_70097_a(DamageSource.func_76365_a(t.player), 1000F);
        assertTrue(done("dark_turtlemancer"));
        bend(spawn(EntityType.field_203099_aq));
        assertEquals(2, count(ItemInit.TURTLE_CURSE.get()));
        assertEquals(0, count(ItemInit.TURTLE_BLESS.get()));
    }

    @Test
    void messageFromWrongSideInvalidOrWithoutSenderDoesNothing() {
        int id = spawn(EntityType.field_203099_aq).func_145782_y();
        // Three cases must each be ignored: the wrong direction, the right direction with a null
        // sender, and a message decoded from a new PacketBuffer, which reports itself invalid.
        SimpleImpl.SIMPLE_INSTANCE.deliver(new TurtleBenditionMessageToServer(id), NetworkDirection.PLAY_TO_CLIENT, t.player);
        SimpleImpl.SIMPLE_INSTANCE.deliver(new TurtleBenditionMessageToServer(id), NetworkDirection.PLAY_TO_SERVER, null);
        TurtleBenditionMessageToServer invalid = TurtleBenditionMessageToServer.decode(new PacketBuffer());
        assertFalse(invalid.isMessageValid());
        MessageHandlerOnServer.onMessageReceived(invalid, () -> new NetworkEvent.Context(NetworkDirection.PLAY_TO_SERVER, t.player));
        assertEquals(0, count(ItemInit.TURTLE_BLESS.get()));
        assertFalse(done("turtlemancer"));
    }

    @Test
    void netherStarOfForgivenessUndoesDarknessAfterThirtyTicks() {
        // dark() marks the player as a dark turtlemancer before the star is used.
        t.turtlemancer().dark();
        t.player.func_184611_a(Hand.MAIN_HAND, new ItemStack(ItemInit.NETHER_STAR_OF_FORGIVENESS.get()));
        ItemInit.NETHER_STAR_OF_FORGIVENESS.get().func_77659_a(t.world, t.player, Hand.MAIN_HAND);
        // After 29 ticks the darkness remains. The 30th tick lifts it, grants the forgiveness
        // advancement and empties the main hand; the bless from the following bend shows the
        // darkness is gone.
        t.tick(29);
        assertTrue(done("dark_turtlemancer"));
        t.tick(1);
        assertFalse(done("dark_turtlemancer"));
        assertTrue(done("nether_star_of_forgiveness"));
        assertTrue(t.player.func_184614_ca().func_190926_b());
        bend(spawn(EntityType.field_203099_aq));
        assertEquals(1, count(ItemInit.TURTLE_BLESS.get()));
    }

    // Right-clicks the target with two bottles in the given hand; returns the bottles left.
    int bottle(Entity target, Hand hand) {
        // Two bottles are given, so 1 left means one was used and 2 left means nothing happened.
        // The count is read back from the same hand.
        t.player.func_184611_a(hand, new ItemStack(Items.field_151069_bo, 2));
        MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(t.player, hand, target));
        return t.player.func_184586_b(hand).func_190916_E();
    }

    @Test
    void eachKindGivesItsEssenceForOneBottle() {
        t.turtlemancer();
        // Each row pairs an entity type with the essence one bottle should give; both turtle kinds
        // give TURTLE_ESSENCE. The cast at 342 relies on column 1 holding a RegistryObject<Item>.
        Object[][] kinds = {{EntityType.field_200796_j, ItemInit.ANIMAL_ESSENCE}, {EntityType.field_200725_aD, ItemInit.UNDEAD_ESSENCE},
                {EntityType.field_200748_an, ItemInit.ARTHROPOD_ESSENCE}, {EntityType.field_203099_aq, ItemInit.TURTLE_ESSENCE},
                {EntityTypeInit.MAGMA_TURTLE.get(), ItemInit.TURTLE_ESSENCE}, {EntityType.field_200803_q, ItemInit.ENDERMAN_ESSENCE},
                {EntityType.field_200749_ao, ItemInit.WATER_CREATURE_ESSENCE}, {EntityType.field_220351_aK, ItemInit.HUMAN_ESSENCE}};
        for (Object[] k : kinds) {
            Item essence = ((RegistryObject<Item>) k[1]).get();
            int before = count(essence);
            // The type's toString is the failure message, so a failure names the kind that broke.
            assertEquals(1, bottle(spawn((EntityType<?>) k[0]), Hand.MAIN_HAND), k[0].toString());
            assertEquals(before + 1, count(essence), k[0].toString());
        }
    }

    @Test
    void noEssenceForOffHandOtherTargetsOrNonTurtlemancers() {
        Entity cow = spawn(EntityType.field_200796_j);
        // The cow is tried before t.turtlemancer(), so a non-turtlemancer gets nothing. Then the
        // off hand is tried, with and without an item in the main hand, and then two other entity
        // types. None of the five tries may yield animal essence.
        assertEquals(2, bottle(cow, Hand.MAIN_HAND));
        t.turtlemancer();
        assertEquals(2, bottle(cow, Hand.OFF_HAND));
        t.player.func_184611_a(Hand.MAIN_HAND, ItemStack.field_190927_a);
        assertEquals(2, bottle(cow, Hand.OFF_HAND));
        assertEquals(2, bottle(spawn(EntityType.field_200811_y), Hand.MAIN_HAND));
        assertEquals(2, bottle(spawn(EntityType.field_200765_E), Hand.MAIN_HAND));
        assertEquals(0, count(ItemInit.ANIMAL_ESSENCE.get()));
    }
}
