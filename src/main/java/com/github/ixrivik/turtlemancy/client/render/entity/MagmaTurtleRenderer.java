/*
 * Renders the magma turtle through MobRenderer with a MagmaTurtleModel and a single texture. It
 * sets field_76989_e for each entity just before the inherited render runs.
 */
package com.github.ixrivik.turtlemancy.client.render.entity;

import com.github.ixrivik.turtlemancy.Turtlemancy;
import com.github.ixrivik.turtlemancy.client.render.model.MagmaTurtleModel;
import com.github.ixrivik.turtlemancy.common.entities.MagmaTurtleEntity;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class MagmaTurtleRenderer<T extends MagmaTurtleEntity> extends MobRenderer<MagmaTurtleEntity, MagmaTurtleModel<MagmaTurtleEntity>>
{
    private static final ResourceLocation MAGMA_TURTLE = new ResourceLocation(Turtlemancy.MOD_ID, "textures/entities/magma_turtle.png");

    public MagmaTurtleRenderer(EntityRendererManager renderManagerIn) {
        // 0.7F is the full value that the render method restores for adults; the model itself is
        // built with 0.
        super(renderManagerIn, new MagmaTurtleModel<>(0), 0.7F);
    }

    @Override
    public void func_225623_a_(MagmaTurtleEntity entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn) {
        // Babies get half the normal shadow size
        this.field_76989_e = entityIn.func_70631_g_() ? 0.7F * 0.5F : 0.7F;

        super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
    }

    @Override
    public ResourceLocation func_110775_a(MagmaTurtleEntity entity) {
        return MAGMA_TURTLE;
    }
}
