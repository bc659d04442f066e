/*
 * Draws bubble entities with one BubbleModel and picks between a normal and an evil texture by the
 * entity's getEvil flag on each frame.
 */
package com.github.ixrivik.turtlemancy.client.render.entity;

import com.github.ixrivik.turtlemancy.Turtlemancy;
import com.github.ixrivik.turtlemancy.client.render.model.BubbleModel;
import com.github.ixrivik.turtlemancy.common.entities.BubbleEntity;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class BubbleEntityRenderer<T extends BubbleEntity> extends EntityRenderer<T>
{
    private static final ResourceLocation TEXTURE = new ResourceLocation(Turtlemancy.MOD_ID, "textures/entities/bubble_entity.png");
    private static final ResourceLocation EVIL_TEXTURE = new ResourceLocation(Turtlemancy.MOD_ID, "textures/entities/evil_bubble_entity.png");

    /**
     * A single model instance is reused for every bubble this renderer draws, so nothing specific
     * to one entity is kept in it here.
     */
    protected final BubbleModel<BubbleEntity> model = new BubbleModel<>();

    public BubbleEntityRenderer(EntityRendererManager renderManager) {
        super(renderManager);
    }

    @Override
    public void func_225623_a_(T entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn) {
        matrixStackIn.func_227860_a_();
        matrixStackIn.func_227861_a_(0.0D, 1.0D, 0.0D);
        // The angle is 180 minus the entity yaw. For example, a yaw of 90 gives 90 and a yaw of 0
        // gives 180.
        matrixStackIn.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(180.0F - entityYaw));
        matrixStackIn.func_227862_a_(-1.0F, -1.0F, -1.0F);
        // The texture comes from the overridden method below, so an evil bubble gets the evil
        // texture in this same buffer lookup.
        IVertexBuilder ivertexbuilder = bufferIn.getBuffer(RenderType.func_228644_e_(this.func_110775_a(entityIn)));
        this.model.func_225598_a_(matrixStackIn, ivertexbuilder, packedLightIn, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
        matrixStackIn.func_227865_b_();
    }

    /**
     * Returns the normal texture whatever the entity is; only the overridden method checks the
     * evil flag.
     */
    public ResourceLocation getEntityTexture() {
        return TEXTURE;
    }

    @Override
    public ResourceLocation func_110775_a(BubbleEntity entity) {
        if (entity.getEvil())
            return EVIL_TEXTURE;
        else
            return TEXTURE;
    }
}
