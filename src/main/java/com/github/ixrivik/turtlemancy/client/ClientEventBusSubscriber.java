/*
 * Registers client-only handlers on the mod event bus. One attaches a BiomeColors-based color
 * provider to Blocks.field_150355_j and the turtle cauldron. The other, during client setup,
 * registers the self-bubble key binding, renderers for five entity types, the turtle altar tile
 * entity renderer and a render layer for the improved turtle door.
 */
package com.github.ixrivik.turtlemancy.client;

import static com.github.ixrivik.turtlemancy.Turtlemancy.MOD_ID;

import com.github.ixrivik.turtlemancy.client.render.entity.BubbleEntityRenderer;
import com.github.ixrivik.turtlemancy.client.render.entity.BubbleProjectileRenderer;
import com.github.ixrivik.turtlemancy.client.render.entity.MagmaTurtleRenderer;
import com.github.ixrivik.turtlemancy.client.render.entity.TurtleBoatRenderer;
import com.github.ixrivik.turtlemancy.client.render.tileentity.TurtleAltarTileEntityRenderer;
import com.github.ixrivik.turtlemancy.client.util.KeyboardHelper;
import com.github.ixrivik.turtlemancy.core.init.BlockInit;
import com.github.ixrivik.turtlemancy.core.init.EntityTypeInit;
import com.github.ixrivik.turtlemancy.core.init.TileEntityTypeInit;

import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.world.biome.BiomeColors;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ColorHandlerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

/**
 * With value set to Dist.CLIENT, the loader skips this class on a dedicated server, where its
 * renderer classes are not needed.
 */
@Mod.EventBusSubscriber(modid = MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class ClientEventBusSubscriber {
    @SubscribeEvent
    public static void registerBlockColor(ColorHandlerEvent.Block event) {
        // Without a reader or a position there is no location to sample, so the provider returns
        // -1 instead of calling BiomeColors. The same lambda serves both listed blocks.
        event.getBlockColors().func_186722_a((state, reader, pos, color) -> reader != null && pos != null
            ? BiomeColors.func_228363_c_(reader, pos)
            : -1, Blocks.field_150355_j, BlockInit.TURTLE_CAULDRON.get());
    }

    @SubscribeEvent
    public static void clientSetup(FMLClientSetupEvent event) {
        ClientRegistry.registerKeyBinding(KeyboardHelper.selfBubble);
        RenderingRegistry.registerEntityRenderingHandler(EntityTypeInit.TURTLE_BOAT.get(), TurtleBoatRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityTypeInit.MAGMA_TURTLE.get(), MagmaTurtleRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityTypeInit.BUBBLE_PROJECTILE_ENTITY.get(), BubbleProjectileRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityTypeInit.BUBBLE_ENTITY.get(), BubbleEntityRenderer::new);
        // The pearl entity has no model of its own. Each manager gets a SpriteRenderer built with
        // the item renderer that SpriteRenderer's constructor takes, fetched from the Minecraft
        // instance.
        RenderingRegistry.registerEntityRenderingHandler(EntityTypeInit.BLESSED_OR_CURSED_PEARL_ENTITY.get(), (manager) ->
                new SpriteRenderer(manager, Minecraft.func_71410_x().func_175599_af()));

        // Binding needs the registered tile entity type, so TURTLE_ALTAR_TE must be registered
        // before client setup runs.
        ClientRegistry.bindTileEntityRenderer(TileEntityTypeInit.TURTLE_ALTAR_TE.get(), TurtleAltarTileEntityRenderer::new);

        // Only the door gets a render type here; every other block keeps its default layer.
        RenderTypeLookup.setRenderLayer(BlockInit.IMPROVED_TURTLE_DOOR.get(), RenderType.func_228643_e_());
    }
}
