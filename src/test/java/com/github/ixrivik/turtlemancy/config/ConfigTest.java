package com.github.ixrivik.turtlemancy.config;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;

import com.github.ixrivik.turtlemancy.common.recipes.TurtlemyRecipes;
import com.github.ixrivik.turtlemancy.core.init.ItemInit;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.item.Items;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.StandInHost;
import net.minecraftforge.registries.ForgeRegistries;

// Loads the mod over a config file with the toggles off and one value out of range.
class ConfigTest {
    @BeforeAll
    static void load() throws Exception {
        Path dir = Files.createTempDirectory("turtlemancy");
        Files.createDirectories(dir.resolve("config"));
        Files.writeString(dir.resolve("config/turtlemancy-common.toml"), String.join("\n",
                "[general]", "altarbless.count = 500", "scutesand.drop = false",
                "[tweaks]", "bedrock_pickaxe.exist = false", "bedrock_pickaxe.turtlemy_tweak = false", "shell_of_encapsulation.exist = false", ""));
        System.setProperty("standin.gamedir", dir.toString());
        StandInHost.load();
    }

    @Test
    void togglesLeaveOutTheirParts() {
        assertNull(ItemInit.BEDROCK_PICKAXE);
        assertNull(ItemInit.SHELL_OF_ENCAPSULTAION);
        assertFalse(ForgeRegistries.ITEMS.containsKey(new ResourceLocation("turtlemancy", "bedrock_pickaxe")));
        assertTrue(ForgeRegistries.ITEMS.containsKey(new ResourceLocation("turtlemancy", "filled_shell_of_encapsulation")));
        assertTrue(TurtlemyRecipes.recipes.values().stream().noneMatch(r -> r.getRecipe().contains(Items.field_221598_z.getRegistryName())));
        assertFalse(ForgeRegistries.LOOT_MODIFIER_SERIALIZERS.containsKey(new ResourceLocation("turtlemancy", "sand")));
        assertTrue(net.minecraftforge.common.loot.LootModifierManager.getAllLootMods().isEmpty());
    }

    @Test
    void outOfRangeValueComesBackInRange() {
        assertEquals(100, CommonConfig.altar_bless_count.get());
        assertEquals(34, CommonConfig.scute_sand_drop_chance.get());
    }
}
