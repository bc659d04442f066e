/*
 * Draws the turtle boat. It orients the TurtleBoatModel by the entity yaw, adds a wobble after a
 * hit and a rocking tilt, and renders the model with the boat texture. Then, only while
 * func_204231_K() is false, it writes the model's extra part into a second render type buffer.
 */
package com.github.ixrivik.turtlemancy.client.render.entity;

import com.github.ixrivik.turtlemancy.Turtlemancy;
import com.github.ixrivik.turtlemancy.client.render.model.TurtleBoatModel;
import com.github.ixrivik.turtlemancy.common.entities.TurtleBoatEntity;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Quaternion;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class TurtleBoatRenderer<T extends TurtleBoatEntity> extends EntityRenderer<T> {
    private static final ResourceLocation BOAT_TEXTURE = new ResourceLocation(Turtlemancy.MOD_ID, "textures/entities/turtle_boat.png");
    protected final TurtleBoatModel<TurtleBoatEntity> modelBoat = new TurtleBoatModel<>();

    public TurtleBoatRenderer(EntityRendererManager renderManager) {
        super(renderManager);
    }

    @Override
    public void func_225623_a_(T entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn) {
        matrixStackIn.func_227860_a_();
        matrixStackIn.func_227861_a_(0.0D, 1.535D, 0.0D);
        matrixStackIn.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(180.0F - entityYaw));
        // Both counters are lowered by partialTicks so they change smoothly between ticks.
        // damageTaken is clamped at zero but timeSinceHit is not, so the wobble stops once the hit
        // timer reaches zero or below.
        float timeSinceHit = entityIn.func_70268_h() - partialTicks;
        float damageTaken = entityIn.func_70271_g() - partialTicks;

        if (damageTaken < 0.0F)
            damageTaken = 0.0F;

        if (timeSinceHit > 0.0F)
            matrixStackIn.func_227863_a_(Vector3f.field_229179_b_.func_229187_a_(MathHelper.func_76126_a(timeSinceHit) * timeSinceHit * damageTaken / 20.0F * entityIn.func_70267_i()));

        float rockingAngle = entityIn.func_203056_b(partialTicks);
        // The extra rotation is skipped when MathHelper.func_180185_a reports that the rocking
        // angle matches 0, so a boat at rest gets no tilt.
        if (!MathHelper.func_180185_a(rockingAngle, 0.0F))
            matrixStackIn.func_227863_a_(new Quaternion(new Vector3f(1.0F, 0.0F, 1.0F), rockingAngle, true));

        matrixStackIn.func_227862_a_(-1.0F, -1.0F, -1.0F);
        this.modelBoat.func_225597_a_(entityIn, partialTicks, 0.0F, -0.1F, 0.0F, 0.0F);
        IVertexBuilder vertexBuilder = bufferIn.getBuffer(this.modelBoat.func_228282_a_(this.getEntityTexture()));
        this.modelBoat.func_225598_a_(matrixStackIn, vertexBuilder, packedLightIn, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);

        if (!entityIn.func_204231_K()) {
            IVertexBuilder waterMaskBuilder = bufferIn.getBuffer(RenderType.func_228651_i_());
            this.modelBoat.func_228245_c_().func_228308_a_(matrixStackIn, waterMaskBuilder, packedLightIn, OverlayTexture.field_229196_a_);
        }

        matrixStackIn.func_227865_b_();
    }

    /**
     * Returns the same texture as the overridden method; the render method reads it through this
     * one.
     */
    public ResourceLocation getEntityTexture() {
        return BOAT_TEXTURE;
    }

    @Override
    public ResourceLocation func_110775_a(TurtleBoatEntity entity) {
        return BOAT_TEXTURE;
    }
}
