// Stand-in for Minecraft's LivingRenderer; poses the model, draws it and its layers.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.vector.Vector3d;

public abstract class LivingRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> implements IEntityRenderer<T, M> {
    protected M field_77045_g;
    protected final List<LayerRenderer<T, M>> field_177097_h = new ArrayList<>();

    public LivingRenderer(EntityRendererManager manager, M model, float shadowSize) {
        super(manager);
        this.field_77045_g = model;
        this.field_76989_e = shadowSize;
    }

    @Override
    public M func_217764_d() {
        return field_77045_g;
    }

    @Override
    public void func_225623_a_(T entity, float entityYaw, float partialTicks, MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight) {
        matrixStack.func_227860_a_();
        field_77045_g.field_217113_d = entity.func_184218_aH();
        field_77045_g.field_217114_e = entity.func_70631_g_();
        matrixStack.rotateAxis(0, 1, 0, (float) Math.toRadians(180.0F - entityYaw));
        matrixStack.func_227862_a_(-1.0F, -1.0F, 1.0F);
        matrixStack.func_227861_a_(0.0D, -1.501D, 0.0D);
        Vector3d motion = entity.func_213322_ci();
        // Minecraft reads the entity's own interpolated limb-swing values; here the amount is
        // horizontal speed times 4, capped at 1, so motion (0.1, 0, 0.05) gives 0.447.
        float swingAmount = (float) Math.min(1.0D, Math.sqrt(motion.field_72450_a * motion.field_72450_a + motion.field_72449_c * motion.field_72449_c) * 4.0D);
        float age = entity.field_70173_aa + partialTicks;
        float swing = age * swingAmount;
        field_77045_g.func_212843_a_(entity, swing, swingAmount, partialTicks);
        // Head yaw is always 0 here; Minecraft passes the head's turn relative to the body.
        field_77045_g.func_225597_a_(entity, swing, swingAmount, age, 0.0F, entity.field_70125_A);
        field_77045_g.func_225598_a_(matrixStack, buffer.getBuffer(field_77045_g.func_228282_a_(func_110775_a(entity))), packedLight, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
        for (LayerRenderer<T, M> layer : field_177097_h)
            layer.func_225628_a_(matrixStack, buffer, packedLight, entity, swing, swingAmount, partialTicks, age, 0.0F, entity.field_70125_A);
        matrixStack.func_227865_b_();
        super.func_225623_a_(entity, entityYaw, partialTicks, matrixStack, buffer, packedLight);
    }
}
