package com.github.ixrivik.turtlemancy.client.render.entity;

import com.github.ixrivik.turtlemancy.Turtlemancy;
import com.github.ixrivik.turtlemancy.client.render.model.BubbleModel;
import com.github.ixrivik.turtlemancy.common.entities.BubbleEntity;
import com.github.ixrivik.turtlemancy.common.entities.BubbleProjectile;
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

/**
 * Draws the flying bubble as the bubble entity's model at a quarter of its size, with the same
 * textures.
 */
@OnlyIn(Dist.CLIENT)
public class BubbleProjectileRenderer<T extends BubbleProjectile> extends EntityRenderer<T> {
    private static final ResourceLocation TEXTURE = new ResourceLocation(Turtlemancy.MOD_ID, "textures/entities/bubble_entity.png");
    private static final ResourceLocation EVIL_TEXTURE = new ResourceLocation(Turtlemancy.MOD_ID, "textures/entities/evil_bubble_entity.png");
    private static final float SCALE = 0.25F;

    protected final BubbleModel<BubbleEntity> model = new BubbleModel<>();

    public BubbleProjectileRenderer(EntityRendererManager renderManager) {
        super(renderManager);
    }

    @Override
    public void func_225623_a_(T entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn) {
        matrixStackIn.func_227860_a_();
        // The full model's middle is 0.4 blocks below its origin once flipped; lifting by that
        // much of the scaled size plus 0.28 centres it in the 0.5625 high projectile.
        matrixStackIn.func_227861_a_(0.0D, 0.28D + 0.4D * SCALE, 0.0D);
        matrixStackIn.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(180.0F - entityYaw));
        matrixStackIn.func_227862_a_(-SCALE, -SCALE, -SCALE);
        IVertexBuilder ivertexbuilder = bufferIn.getBuffer(RenderType.func_228644_e_(this.func_110775_a(entityIn)));
        this.model.func_225598_a_(matrixStackIn, ivertexbuilder, packedLightIn, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
        matrixStackIn.func_227865_b_();
        super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
    }

    @Override
    public ResourceLocation func_110775_a(T entity) {
        // A bubble cast by a dark turtlemancer flies with the evil texture, as its bubble will.
        return entity.getEvil() ? EVIL_TEXTURE : TEXTURE;
    }
}
