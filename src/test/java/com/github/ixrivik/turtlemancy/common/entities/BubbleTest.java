package com.github.ixrivik.turtlemancy.common.entities;

import static com.github.ixrivik.turtlemancy.core.init.ItemInit.*;
import static org.junit.jupiter.api.Assertions.*;

import com.github.ixrivik.turtlemancy.TestWorld;
import com.github.ixrivik.turtlemancy.client.util.KeyboardHelper;
import com.github.ixrivik.turtlemancy.core.init.EntityTypeInit;
import org.junit.jupiter.api.Test;

import net.minecraft.block.Blocks;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.passive.CowEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ShieldItem;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.fml.StandInHost;
import top.theillusivec4.curios.common.CuriosHost;

class BubbleTest {
    TestWorld t = new TestWorld().turtlemancer();

    // A cow out of reach in front of the player; the wand's use runs to its end and the projectile flies.
    CowEntity shoot(RegistryObject<Item> wand) {
        CowEntity cow = EntityType.field_200796_j.func_200721_a(t.world);
        cow.func_70107_b(0.5, 64, 8.5);
        cow.func_70606_j(5);
        t.world.func_180501_a(new BlockPos(0, 63, 8), Blocks.field_150348_b.func_176223_P(), 3);
        t.world.func_217376_c(cow);
        ItemStack s = new ItemStack(wand.get());
        t.player.func_184611_a(Hand.MAIN_HAND, s);
        wand.get().func_77659_a(t.world, t.player, Hand.MAIN_HAND);
        t.tick(wand.get().func_77626_a(s) + 6);
        return cow;
    }

    // The shot seats the cow in a healing bubble that rises and lets it go when its time is up.
    @Test
    void projectileSeatsCowInBubble() {
        CowEntity cow = shoot(BASIC_WAND);
        BubbleEntity b = (BubbleEntity) cow.func_184187_bx();
        assertEquals(7, cow.func_110143_aJ());
        assertTrue(t.player.func_184811_cZ().func_185143_a(ADVANCED_WAND.get(), 0) > 0.9F);
        double y = b.func_226278_cu_();
        t.tick(20);
        assertEquals(8, cow.func_110143_aJ());
        assertTrue(b.func_226278_cu_() > y + 0.5);
        t.tick(1);
        assertFalse(cow.func_184218_aH());
        assertFalse(b.func_70089_S());
    }

    // Rings turn heal into harm; a dark bubble steers toward the caster's position.
    @Test
    void ringsHarmAndDarkBubblesSteer() {
        CuriosHost.handler(t.player).getCurios().get("ring").getStacks().setStackInSlot(0, new ItemStack(TIDAL_RING.get()));
        CowEntity cow = shoot(TURTLEMANCER_WAND);
        assertEquals(3, cow.func_110143_aJ());
        assertSame(t.player, cow.func_70643_av()); // the caster, not the projectile, is the attacker
        cow.func_184187_bx().func_70106_y();
        cow.func_70106_y();
        CuriosHost.handler(t.player).getCurios().get("ring").getStacks().setStackInSlot(0, new ItemStack(TEPHRA_RING.get()));
        cow = shoot(DARK_TURTLEMANCER_WAND);
        assertEquals(3, cow.func_110143_aJ());
        assertTrue(((BubbleEntity) cow.func_184187_bx()).getEvil());
        double z = cow.func_226281_cx_();
        t.tick(5);
        assertTrue(cow.func_226281_cx_() < z - 1);
    }

    // A shielding target and the owner are left alone; a hit bubble lets its rider go.
    @Test
    void shieldOwnerAndHitBubble() {
        BubbleProjectile p = new BubbleProjectile(EntityTypeInit.BUBBLE_PROJECTILE_ENTITY.get(), t.player, t.world, 10, 20, false, 3);
        ServerPlayerEntity other = new ServerPlayerEntity(t.world.func_73046_m(), t.world, "other");
        other.func_184611_a(Hand.MAIN_HAND, new ItemStack(new ShieldItem(new Item.Properties())));
        other.func_184598_c(Hand.MAIN_HAND);
        p.func_70108_f(other);
        p.func_70108_f(t.player);
        assertEquals(20, other.func_110143_aJ());
        assertFalse(other.func_184218_aH() || t.player.func_184218_aH());
        CowEntity cow = EntityType.field_200796_j.func_200721_a(t.world);
        new BubbleProjectile(EntityTypeInit.BUBBLE_PROJECTILE_ENTITY.get(), t.world).func_70108_f(cow); // no caster, as when reloaded
        assertTrue(cow.func_184187_bx() instanceof BubbleEntity);
        BubbleEntity b = new BubbleEntity(EntityTypeInit.BUBBLE_ENTITY.get(), t.world, 80, 1);
        t.world.func_217376_c(b);
        other.func_184205_a(b, true);
        t.tick(1);
        b.func_70097_a(DamageSource.field_76379_h, 1);
        b.func_70097_a(DamageSource.field_76379_h, 1);
        t.tick(1);
        assertFalse(other.func_184218_aH());
    }

    // With the key held and the wand off cooldown the client sends the player's id; the server seats it.
    @Test
    void selfBubbleKey() {
        ClientPlayerEntity client = new ClientPlayerEntity(new ClientWorld(), "player");
        client.func_145769_d(t.player.func_145782_y());
        StandInHost.setServerPlayer(t.player);
        client.func_184611_a(Hand.MAIN_HAND, new ItemStack(BASIC_WAND.get()));
        t.player.func_184611_a(Hand.MAIN_HAND, new ItemStack(BASIC_WAND.get()));
        KeyboardHelper.selfBubble.func_225593_a_(true);
        client.func_70071_h_();
        KeyboardHelper.selfBubble.func_225593_a_(false);
        assertTrue(t.player.func_184187_bx() instanceof BubbleEntity);
        assertTrue(t.player.func_184811_cZ().func_185143_a(BASIC_WAND.get(), 0) > 0);
    }
}
