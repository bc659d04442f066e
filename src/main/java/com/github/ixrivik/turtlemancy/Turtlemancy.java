/*
 * Sets up the turtlemancy mod when the loader constructs it. The constructor registers and loads
 * the common config, hooks setup and enqueueIMC onto the mod event bus, attaches six deferred
 * registers to that same bus, and registers world-generation, interaction and client-only handlers
 * on the Forge event bus. Setup later fills the recipe tables and the magma turtle's attributes
 * and spawn rule inside enqueueWork. enqueueIMC sends the Curios messages and copies three config
 * values into Patchouli flags, which relies on the config having been loaded in the constructor. A
 * nested item group supplies the mod's creative tab.
 */
package com.github.ixrivik.turtlemancy;

import com.github.ixrivik.turtlemancy.common.entities.MagmaTurtleEntity;
import com.github.ixrivik.turtlemancy.common.recipes.AltarRecipes;
import com.github.ixrivik.turtlemancy.common.recipes.TurtlemyRecipes;
import com.github.ixrivik.turtlemancy.compat.curios.CuriosCompatibility;
import com.github.ixrivik.turtlemancy.config.CommonConfig;
import com.github.ixrivik.turtlemancy.config.Config;
import com.github.ixrivik.turtlemancy.core.init.BlockInit;
import com.github.ixrivik.turtlemancy.core.init.ContainerTypeInit;
import com.github.ixrivik.turtlemancy.core.init.EnchantmentInit;
import com.github.ixrivik.turtlemancy.core.init.EntityTypeInit;
import com.github.ixrivik.turtlemancy.core.init.ItemInit;
import com.github.ixrivik.turtlemancy.core.init.TileEntityTypeInit;
import com.github.ixrivik.turtlemancy.networking.SimpleImpl;
import com.github.ixrivik.turtlemancy.world.ClientEvents;
import com.github.ixrivik.turtlemancy.world.TurtleStuffGeneration;
import com.github.ixrivik.turtlemancy.world.TurtlemancerInteractions;

import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.world.gen.Heightmap;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.InterModEnqueueEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLPaths;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import vazkii.patchouli.api.PatchouliAPI;

/**
 * Holds the same id as MOD_ID, which the other classes use for resource locations and event
 * subscriptions.
 */
@Mod("turtlemancy")
public class Turtlemancy {
    public static final Logger LOGGER = LogManager.getLogger();
    public static final String MOD_ID = "turtlemancy";

    public Turtlemancy() {
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, Config.common_config);

        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();

        bus.addListener(this::setup);
        bus.addListener(this::enqueueIMC);

        // The file is loaded here, in the constructor, so the config values can be read before
        // enqueueIMC uses three of them. The file name is resolved inside the loader's config
        // directory.
        Config.loadConfig(Config.common_config, FMLPaths.CONFIGDIR.get().resolve("turtlemancy-common.toml").toString());

        // Each register call attaches a deferred register to the mod bus, so its entries are
        // created during the loader's registry events. The MAGMA_TURTLE type used in setup and the
        // necklace item used by the tab can only be fetched after that.
        EnchantmentInit.ENCHANTMENTS.register(bus);
        ItemInit.ITEMS.register(bus);
        BlockInit.BLOCKS.register(bus);
        EntityTypeInit.ENTITY_TYPES.register(bus);
        TileEntityTypeInit.TILE_ENTITY_TYPES.register(bus);
        ContainerTypeInit.CONTAINER_TYPES.register(bus);

        // HIGH priority makes generateStuff run ahead of normal-priority listeners of the same
        // event.
        MinecraftForge.EVENT_BUS.addListener(EventPriority.HIGH, TurtleStuffGeneration::generateStuff);
        MinecraftForge.EVENT_BUS.register(this);
        // The nested lambda means ClientEvents is created and registered only on the physical
        // client, so its client-side references are not loaded on a dedicated server. The returned
        // Object is just the value the call requires.
        DistExecutor.unsafeCallWhenOn(Dist.CLIENT, () -> () -> {
            MinecraftForge.EVENT_BUS.register(new ClientEvents());
            return new Object();
        });
    }

    private void setup(final FMLCommonSetupEvent event) {
        SimpleImpl.onCommonSetupEvent();
        MinecraftForge.EVENT_BUS.register(TurtlemancerInteractions.class);
        // enqueueWork defers these steps until after the parallel setup phase, because the recipe
        // tables, the global attribute map and the spawn placement registry are shared structures.
        event.enqueueWork(() -> {
            TurtlemyRecipes.init();
            AltarRecipes.init();
            GlobalEntityTypeAttributes.put(EntityTypeInit.MAGMA_TURTLE.get(), MagmaTurtleEntity.func_234228_eK_().func_233813_a_());
            EntitySpawnPlacementRegistry.func_209343_a(EntityTypeInit.MAGMA_TURTLE.get(), EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MagmaTurtleEntity::canMagmaTurtleSpawn);
        });
    }

    private void enqueueIMC(InterModEnqueueEvent event)
    {
        CuriosCompatibility.sendImc(event);
        // Each flag mirrors a common-config boolean, so the guidebook can hide or show entries for
        // features that are turned off in the config.
        PatchouliAPI.instance.setConfigFlag("turtlemancy:bedrockPickaxeEnabled", CommonConfig.bedrock_pickaxe.get());
        PatchouliAPI.instance.setConfigFlag("turtlemancy:shellOfEncapsulationEnabled", CommonConfig.shell_of_encapsulation.get());
        PatchouliAPI.instance.setConfigFlag("turtlemancy:turtlemyBedrockTweak", CommonConfig.turtlemy_bedrock.get());
    }

    public static class TurtlemancyItemGroup extends ItemGroup {
        /**
         * Passing the current length of the group array as the index appends this tab after every
         * existing one. The instance is created once, when the nested class is first loaded.
         */
        public static final TurtlemancyItemGroup instance = new TurtlemancyItemGroup(ItemGroup.field_78032_a.length, "turtlemancytab");

        private TurtlemancyItemGroup(int index, String label) {
            super(index, label);
        }

        /**
         * Builds a new necklace stack on each call, so ItemInit's entry must already be registered
         * when this runs.
         */
        @Override
        public ItemStack func_78016_d() {
            return new ItemStack(ItemInit.BEWITCHED_SHELL_NECKLACE.get());
        }
    }
}
