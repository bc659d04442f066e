/*
 * Checks the mod's two armor sets, the turtle aqua affinity enchantment and four curios on the
 * server player of a fresh TestWorld. Armor goes on through wear. Curios go on either by using the
 * item from the main hand (rightClick) or, for a second player, through CuriosHost.equip. water
 * switches two blocks between water and air so that tests can put the player's spot in and out of
 * water, and t.tick advances time so that per-tick effects can apply or wear off. Max health
 * starts at 20, which every health figure below is measured against.
 */
package com.github.ixrivik.turtlemancy.world;

import static com.github.ixrivik.turtlemancy.core.init.ItemInit.*;
import static org.junit.jupiter.api.Assertions.*;

import com.github.ixrivik.turtlemancy.TestWorld;
import com.github.ixrivik.turtlemancy.common.items.DeepBlueCharm;
import com.github.ixrivik.turtlemancy.core.init.EnchantmentInit;
import net.minecraft.block.Blocks;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.*;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.fml.RegistryObject;
import org.junit.jupiter.api.Test;
import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.common.CuriosHost;

class EquipmentTest {
    final TestWorld t = new TestWorld();
    final ServerPlayerEntity p = t.player;

    @SafeVarargs
    final void wear(RegistryObject<Item>... items) {
        // Each entry is cast to ArmorItem, so a non-armor item throws ClassCastException. Wearing
        // a piece replaces whatever that slot held, which directSwapBetweenSets relies on.
        for (RegistryObject<Item> i : items) p.func_184201_a(((ArmorItem) i.get()).func_185083_B_(), new ItemStack(i.get()));
    }

    float maxHealth() { return p.func_110138_aP(); }

    void water(boolean on) {
        // Fills or clears y 64 and 65 at x 0, z 0. The second player from otherWearing stands at
        // 5.5, 5.5, away from these blocks.
        for (int y = 64; y < 66; y++) t.world.func_180501_a(new BlockPos(0, y, 0), (on ? Blocks.field_150355_j : Blocks.field_150350_a).func_176223_P(), 3);
    }

    // Right-clicks the item in the main hand, which equips it into its curio slot.
    ItemStack rightClick(RegistryObject<Item> i) {
        // The used stack is returned so callers can check that it emptied when the curio moved
        // into its slot.
        ItemStack s = new ItemStack(i.get());
        p.func_184611_a(Hand.MAIN_HAND, s);
        i.get().func_77659_a(t.world, p, Hand.MAIN_HAND);
        return s;
    }

    // A second player, away from the water, wearing the same curio.
    ServerPlayerEntity otherWearing(String slot, RegistryObject<Item> i) {
        // A second wearer in the same world lets the tests check that one player's curio handling
        // neither copies effects to the other nor clears them.
        ServerPlayerEntity other = new ServerPlayerEntity(t.world.func_73046_m(), t.world, "other");
        other.func_70107_b(5.5, 64, 5.5);
        t.world.func_217376_c(other);
        CuriosHost.equip(other, slot, new ItemStack(i.get()));
        return other;
    }

    boolean worn(RegistryObject<Item> i) { return CuriosApi.getCuriosHelper().findEquippedCurio(i.get(), p).isPresent(); }

    ZombieEntity zombie() {
        ZombieEntity z = new ZombieEntity(EntityType.field_200725_aD, t.world);
        t.world.func_217376_c(z);
        return z;
    }

    @Test
    void turtleSetAddsTwelveHealthWhileComplete() {
        // A complete turtle set gives 32, that is 20 plus 12. Removing any piece, or replacing one
        // with a magmatic helmet, brings it back to 20.
        wear(TURTLE_HELMET, TURTLE_CHESTPLATE, TURTLE_LEGGINGS);
        assertEquals(20F, maxHealth());
        wear(TURTLE_BOOTS);
        assertEquals(32F, maxHealth());
        p.func_184201_a(EquipmentSlotType.HEAD, ItemStack.field_190927_a);
        assertEquals(20F, maxHealth());
        wear(TURTLE_HELMET);
        assertEquals(32F, maxHealth());
        wear(MAGMATIC_TURTLE_HELMET);
        assertEquals(20F, maxHealth());
    }

    @Test
    void magmaticSetTakesTwoHealthAndBurnsAttackers() {
        // The complete magmatic set gives 18, that is 20 minus 2, and a zombie that hits the
        // wearer starts burning. Once the boots are off, max health is 20 again and a 5-point hit
        // no longer sets the attacker on fire.
        wear(MAGMATIC_TURTLE_HELMET, MAGMATIC_TURTLE_CHESTPLATE, MAGMATIC_TURTLE_LEGGINGS, MAGMATIC_TURTLE_BOOTS);
        assertEquals(18F, maxHealth());
        ZombieEntity z = zombie();
        p.func_70097_a(DamageSource.func_76358_a(z), 1F);
        assertTrue(z.func_70027_ad());
        p.func_184201_a(EquipmentSlotType.FEET, ItemStack.field_190927_a);
        ZombieEntity other = zombie();
        p.func_70097_a(DamageSource.func_76358_a(other), 5F);
        assertEquals(20F, maxHealth());
        assertFalse(other.func_70027_ad());
    }

    // A piece of one set swapped straight for the other's is seen by both sets.
    @Test
    void directSwapBetweenSets() {
        // Replacing the turtle helmet with the magmatic one, without emptying the slot first,
        // completes the magmatic set. Swapping back leaves neither set complete, so max health
        // returns to 20 and attackers stop burning.
        wear(TURTLE_HELMET, MAGMATIC_TURTLE_CHESTPLATE, MAGMATIC_TURTLE_LEGGINGS, MAGMATIC_TURTLE_BOOTS);
        wear(MAGMATIC_TURTLE_HELMET);
        assertEquals(18F, maxHealth());
        ZombieEntity z = zombie();
        p.func_70097_a(DamageSource.func_76358_a(z), 1F);
        assertTrue(z.func_70027_ad());
        wear(TURTLE_HELMET);
        assertEquals(20F, maxHealth());
        ZombieEntity other = zombie();
        p.func_70097_a(DamageSource.func_76358_a(other), 5F);
        assertFalse(other.func_70027_ad());
    }

    @Test
    void turtlesAquaAffinityUnderWater() {
        Enchantment e = EnchantmentInit.TURTLES_AQUA_AFFINITY.get();
        water(true);
        t.tick(1);
        // Under water with no enchantment, stone digs at 0.04. The enchanted helmet raises this to
        // 1, and setting field_70122_E to true raises it to 1.4, all within 1e-6.
        assertEquals(0.04F, p.getDigSpeed(Blocks.field_150348_b.func_176223_P(), BlockPos.field_177992_a), 1e-6F);
        ItemStack helmet = new ItemStack(TURTLE_HELMET.get());
        helmet.func_77966_a(e, 1);
        p.func_184201_a(EquipmentSlotType.HEAD, helmet);
        assertEquals(1F, p.getDigSpeed(Blocks.field_150348_b.func_176223_P(), BlockPos.field_177992_a), 1e-6F);
        p.field_70122_E = true;
        assertEquals(1.4F, p.getDigSpeed(Blocks.field_150348_b.func_176223_P(), BlockPos.field_177992_a), 1e-6F);
        // The enchantment must not combine with Enchantments.field_185299_g but may combine with
        // field_92091_k. It goes on the turtle helmet at the table but not on the chestplate, and
        // it is allowed on books.
        assertFalse(e.func_191560_c(Enchantments.field_185299_g));
        assertTrue(e.func_191560_c(Enchantments.field_92091_k));
        assertTrue(e.canApplyAtEnchantingTable(helmet) && e.isAllowedOnBooks());
        assertFalse(e.canApplyAtEnchantingTable(new ItemStack(TURTLE_CHESTPLATE.get())));
    }

    @Test
    void necklaceGivesBreathingAndNightVisionInWater() {
        assertTrue(rightClick(BEWITCHED_SHELL_NECKLACE).func_190926_b() && worn(BEWITCHED_SHELL_NECKLACE));
        water(true);
        // Each step runs 19 ticks. In water both effects appear, and after leaving the water night
        // vision is gone again.
        t.tick(19);
        assertTrue(p.func_70644_a(Effects.field_76427_o) && p.func_70644_a(Effects.field_76439_r));
        water(false);
        t.tick(19);
        assertFalse(p.func_70644_a(Effects.field_76439_r));
        water(true);
        t.tick(19);
        // A 1000-tick night vision added after the necklace's own survives leaving the water.
        p.func_195064_c(new EffectInstance(Effects.field_76439_r, 1000, 0));
        water(false);
        t.tick(19);
        assertTrue(p.func_70644_a(Effects.field_76439_r));
        // The dry second wearer keeps its own 200-tick night vision while p's water is switched
        // on.
        ServerPlayerEntity other = otherWearing("necklace", BEWITCHED_SHELL_NECKLACE);
        other.func_195064_c(new EffectInstance(Effects.field_76439_r, 200, 0));
        water(true);
        t.tick(19);
        assertTrue(other.func_70644_a(Effects.field_76439_r));
    }

    @Test
    void deepBlueCharmSwimSpeedInWaterAndSpeedInRain() {
        rightClick(DEEP_BLUE_CHARM);
        otherWearing("charm", DEEP_BLUE_CHARM);
        ModifiableAttributeInstance swim = p.func_110148_a(ForgeMod.SWIM_SPEED.get());
        water(true);
        // Each step runs 50 ticks. DeepBlueCharm.MORE_SPEED is on the swim attribute in water and
        // gone outside it. Rain at the player's position gives an effect whose func_76458_c reads
        // 2. Unequipping in water removes the modifier at once, with no tick in between.
        t.tick(50);
        assertTrue(swim.func_180374_a(DeepBlueCharm.MORE_SPEED));
        water(false);
        t.tick(50);
        assertFalse(swim.func_180374_a(DeepBlueCharm.MORE_SPEED));
        t.world.setRainAt(p.func_233580_cy_());
        t.tick(50);
        assertEquals(2, p.func_70660_b(Effects.field_76424_c).func_76458_c());
        water(true);
        t.tick(50);
        CuriosHost.unequip(p, "charm", 0);
        assertFalse(swim.func_180374_a(DeepBlueCharm.MORE_SPEED));
    }

    @Test
    void nautilusBeltCancelsFallDamage() {
        rightClick(NAUTILUS_BELT);
        // With the belt worn, a fall of 10 returns false and health stays at 20. Without it, the
        // same fall returns true and leaves 13, which is 7 damage.
        assertFalse(p.func_225503_b_(10F, 1F));
        assertEquals(20F, p.func_110143_aJ());
        CuriosHost.unequip(p, "belt", 0);
        assertTrue(p.func_225503_b_(10F, 1F));
        assertEquals(13F, p.func_110143_aJ());
    }

    @Test
    void magmaHeartKillHealsAndFeedsAndCuriosStayOnDeath() {
        rightClick(MAGMA_HEART);
        // This confirms the heart landed in slot 0 of the charm slot type.
        assertFalse(CuriosHost.handler(p).getCurios().get("charm").getStacks().getStackInSlot(0).func_190926_b());
        // Health and food both start at 10. A zombie killed by DamageSource.field_76380_i leaves
        // both unchanged, while one killed by the player raises health and food to 14. The player
        // then dies, and the heart is still equipped.
        p.func_70606_j(10F);
        p.func_71024_bL().func_75114_a(10);
        zombie().func_70097_a(DamageSource.field_76380_i, 100F);
        assertEquals(10F, p.func_110143_aJ());
        zombie().func_70097_a(DamageSource.func_76365_a(p), 100F);
        assertEquals(14F, p.func_110143_aJ());
        assertEquals(14, p.func_71024_bL().func_75116_a());
        p.func_70097_a(DamageSource.field_76380_i, 100F);
        assertTrue(!p.func_70089_S() && worn(MAGMA_HEART));
    }
}
