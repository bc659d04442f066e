// Stand-in for Minecraft's client singleton; fields set by the host or tests.
package net.minecraft.client;

import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.color.BlockColors;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.util.math.RayTraceResult;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public RayTraceResult field_71476_x;
    private final MainWindow window = new MainWindow(1L);
    private final ItemRenderer itemRenderer = new ItemRenderer();
    private final EntityRendererManager renderManager = new EntityRendererManager();
    /**
     * Starts with no tints, unlike the game, whose block colours come with the vanilla grass,
     * foliage and water tints already registered.
     */
    private final BlockColors blockColors = new BlockColors();

    private Minecraft() {
    }

    public static Minecraft func_71410_x() {
        return INSTANCE;
    }

    public MainWindow func_228018_at_() {
        return window;
    }

    public ItemRenderer func_175599_af() {
        return itemRenderer;
    }

    public EntityRendererManager func_175598_ae() {
        return renderManager;
    }

    public BlockColors func_184125_al() {
        return blockColors;
    }

}
