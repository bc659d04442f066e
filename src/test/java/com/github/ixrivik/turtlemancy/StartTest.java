/*
 * Checks the mod's start-up. The mod is loaded once in a new temporary game directory. The tests
 * then assert that every registry entry resolves, both recipe lists are filled, the curios slots
 * match, and the default config file was written.
 */
package com.github.ixrivik.turtlemancy;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;

import com.github.ixrivik.turtlemancy.common.recipes.AltarRecipes;
import com.github.ixrivik.turtlemancy.common.recipes.TurtlemyRecipes;
import com.github.ixrivik.turtlemancy.core.init.BlockInit;
import com.github.ixrivik.turtlemancy.core.init.ContainerTypeInit;
import com.github.ixrivik.turtlemancy.core.init.EnchantmentInit;
import com.github.ixrivik.turtlemancy.core.init.EntityTypeInit;
import com.github.ixrivik.turtlemancy.core.init.ItemInit;
import com.github.ixrivik.turtlemancy.core.init.TileEntityTypeInit;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.fml.StandInHost;
import net.minecraftforge.fml.loading.FMLPaths;
import top.theillusivec4.curios.common.CuriosHost;

// Loads the mod as Forge does, in a fresh game dir, with the default config.
class StartTest {
    @BeforeAll
    static void load() throws Exception {
        // A fresh directory each run means no config exists yet, so the load writes the defaults
        // that defaultConfigIsWrittenWithComments reads.
        System.setProperty("standin.gamedir", Files.createTempDirectory("turtlemancy").toString());
        StandInHost.load();
    }

    @Test
    void everyRegistrationResolvesAndSetupRan() throws Exception {
        for (Class<?> init : new Class<?>[] {BlockInit.class, ItemInit.class, EntityTypeInit.class, TileEntityTypeInit.class, EnchantmentInit.class, ContainerTypeInit.class}) {
            // Only public fields declared as RegistryObject are checked; the message names the
            // class and field of any that resolve to null.
            for (Field field : init.getFields()) {
                if (field.getType() == RegistryObject.class) {
                    assertNotNull(((RegistryObject<?>) field.get(null)).get(), init.getSimpleName() + "." + field.getName());
                }
            }
        }
        assertFalse(TurtlemyRecipes.recipes.isEmpty());
        assertFalse(AltarRecipes.recipes.isEmpty());
        // The slot ids must match exactly, so an extra or a missing slot fails.
        assertEquals(Set.of("necklace", "bracelet", "ring", "belt", "charm"), CuriosHost.getSlotTypes().keySet());
    }

    @Test
    void defaultConfigIsWrittenWithComments() throws Exception {
        Path file = FMLPaths.CONFIGDIR.get().resolve("turtlemancy-common.toml");
        String text = Files.readString(file);
        // One check finds a written comment, the other a default value.
        assertTrue(text.contains("False to disable the Bedrock Pickaxe"));
        assertTrue(text.contains("exist = true"));
    }
}
