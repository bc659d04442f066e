/*
 * Writes turtlemancy-common.toml into a new temporary game directory, points the standin.gamedir
 * property at that directory and only then loads the mod, so this file is the config that is read.
 * The file turns off the scute sand drop, the bedrock pickaxe with its turtlemy tweak, and the
 * shell of encapsulation, and it sets altarbless.count to 500. The tests check that the disabled
 * parts are missing from the item, loot and book registries, that code near them still runs, and
 * that bakeConfig brings the bad value back into range.
 */
package com.github.ixrivik.turtlemancy.config;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;

import com.github.ixrivik.turtlemancy.TestWorld;
import com.github.ixrivik.turtlemancy.common.items.ShellOfEncapsulation;
import com.github.ixrivik.turtlemancy.common.recipes.TurtlemyRecipes;
import com.github.ixrivik.turtlemancy.core.init.ItemInit;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.passive.CowEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.StandInHost;
import net.minecraftforge.registries.ForgeRegistries;
import vazkii.patchouli.common.book.BookRegistry;

// Loads the mod over a config file with the toggles off and one value out of range.
class ConfigTest {
    @BeforeAll
    static void load() throws Exception {
        Path dir = Files.createTempDirectory("turtlemancy");
        Files.createDirectories(dir.resolve("config"));
        // The trailing empty string ends the file with a newline. scute_sand_drop_chance is not
        // written here, so the 34 expected for it later is the value used when the key is absent.
        Files.writeString(dir.resolve("config/turtlemancy-common.toml"), String.join("\n",
                "[general]", "altarbless.count = 500", "scutesand.drop = false",
                "[tweaks]", "bedrock_pickaxe.exist = false", "bedrock_pickaxe.turtlemy_tweak = false", "shell_of_encapsulation.exist = false", ""));
        // This is set before StandInHost.load so that the load sees this directory.
        System.setProperty("standin.gamedir", dir.toString());
        StandInHost.load();
    }

    @Test
    void togglesLeaveOutTheirParts() {
        // The disabled items leave their ItemInit fields null and their names unregistered, but
        // the filled shell is still registered.
        assertNull(ItemInit.BEDROCK_PICKAXE);
        assertNull(ItemInit.SHELL_OF_ENCAPSULATION);
        assertFalse(ForgeRegistries.ITEMS.containsKey(new ResourceLocation("turtlemancy", "bedrock_pickaxe")));
        assertTrue(ForgeRegistries.ITEMS.containsKey(new ResourceLocation("turtlemancy", "filled_shell_of_encapsulation")));
        // Once the pickaxe's turtlemy tweak is off, no turtlemy recipe may mention
        // Items.field_221598_z.
        assertTrue(TurtlemyRecipes.recipes.values().stream().noneMatch(r -> r.getRecipe().contains(Items.field_221598_z.getRegistryName())));
        assertFalse(ForgeRegistries.LOOT_MODIFIER_SERIALIZERS.containsKey(new ResourceLocation("turtlemancy", "sand")));
        // With the sand drop off, neither the sand serializer nor any loot modifier is registered.
        assertTrue(net.minecraftforge.common.loot.LootModifierManager.getAllLootMods().isEmpty());
        // Pages are matched by the substrings bedrock and shell in their keys, so any page key
        // containing either word would fail this check.
        assertTrue(BookRegistry.PAGES.keySet().stream().noneMatch(k -> k.contains("bedrock") || k.contains("shell")));
    }

    // With their items off, a left click on bedrock leaves it, and a filled shell still releases its cow.
    @Test
    void turnedOffItemsFailNothing() {
        TestWorld t = new TestWorld();
        BlockPos pos = new BlockPos(0, 60, 0);
        t.world.func_180501_a(pos, Blocks.field_150357_h.func_176223_P(), 3);
        // BEDROCK_PICKAXE is null here, yet posting the left click must neither throw nor change
        // the block.
        MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.LeftClickBlock(t.player, pos, Direction.UP));
        assertEquals(Blocks.field_150357_h, t.world.func_180495_p(pos).func_177230_c());
        CompoundNBT tag = new CompoundNBT();
        // The tag starts as a real cow's saved data, and its entry under
        // ShellOfEncapsulation.ID_NBT is then overwritten with the cow's id.
        EntityType.field_200796_j.func_200721_a(t.world).func_70039_c(tag);
        tag.func_74778_a(ShellOfEncapsulation.ID_NBT, "minecraft:cow");
        ItemStack filled = new ItemStack(ItemInit.FILLED_SHELL_OF_ENCAPSULATION.get());
        filled.func_77982_d(tag);
        t.player.func_184611_a(Hand.MAIN_HAND, filled);
        BlockRayTraceResult hit = new BlockRayTraceResult(new Vector3d(0.5D, 61.0D, 0.5D), Direction.UP, pos, false);
        // Using the shell must succeed, empty the held stack and leave exactly one cow within the
        // block's box grown by 3.
        assertEquals(ActionResultType.SUCCESS, filled.func_77973_b().func_195939_a(new ItemUseContext(t.player, Hand.MAIN_HAND, hit)));
        assertTrue(filled.func_190926_b());
        assertEquals(1, t.world.func_217357_a(CowEntity.class, new AxisAlignedBB(pos).func_186662_g(3)).size());
    }

    @Test
    void outOfRangeValueComesBackInRange() {
        // bakeConfig reads the values again; the out-of-range 500 reads back as 100.
        CommonConfig.bakeConfig();
        assertEquals(100, CommonConfig.altar_bless_count.get());
        assertEquals(34, CommonConfig.scute_sand_drop_chance.get());
    }
}
