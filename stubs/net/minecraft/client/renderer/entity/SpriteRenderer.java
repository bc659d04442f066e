// Stand-in for Minecraft's SpriteRenderer; draws the entity's item facing the viewer.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.model.ItemCameraTransforms;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.Entity;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.util.ResourceLocation;

public class SpriteRenderer<T extends Entity & IRendersAsItem> extends EntityRenderer<T> {
    private final ItemRenderer itemRenderer;
    private final float scale;

    public SpriteRenderer(EntityRendererManager manager, ItemRenderer itemRenderer, float scale) {
        super(manager);
        this.itemRenderer = itemRenderer;
        this.scale = scale;
    }

    public SpriteRenderer(EntityRendererManager manager, ItemRenderer itemRenderer) {
        this(manager, itemRenderer, 1.0F);
    }

    @Override
    public void func_225623_a_(T entity, float entityYaw, float partialTicks, MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight) {
        matrixStack.func_227860_a_();
        // Unlike Minecraft, the quad is never turned to face the camera, and it is drawn even in
        // the first ticks near the viewer, which the game skips.
        matrixStack.func_227862_a_(scale, scale, scale);
        itemRenderer.func_229110_a_(entity.func_184543_l(), ItemCameraTransforms.TransformType.GROUND, packedLight, OverlayTexture.field_229196_a_, matrixStack, buffer);
        matrixStack.func_227865_b_();
        super.func_225623_a_(entity, entityYaw, partialTicks, matrixStack, buffer, packedLight);
    }

    @Override
    public ResourceLocation func_110775_a(T entity) {
        return new ResourceLocation("minecraft", "textures/atlas/blocks.png");
    }
}
