// Stand-in for Minecraft's AgeableModel; children get a big head on a half-size body.
package net.minecraft.client.renderer.entity.model;

import java.util.function.Function;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public abstract class AgeableModel<E extends Entity> extends EntityModel<E> {
    private final boolean scaleChildHead;
    private final float childHeadOffsetY;
    private final float childHeadOffsetZ;

    /**
     * Only this short constructor exists, so the child head scale 0.75, body scale 0.5 and body
     * lift 1.5 used below are fixed; Minecraft has a longer constructor that sets the head scale,
     * body scale and body offset.
     */
    protected AgeableModel(Function<ResourceLocation, RenderType> renderType, boolean scaleChildHead, float childHeadOffsetY, float childHeadOffsetZ) {
        super(renderType);
        this.scaleChildHead = scaleChildHead;
        this.childHeadOffsetY = childHeadOffsetY;
        this.childHeadOffsetZ = childHeadOffsetZ;
    }

    protected abstract Iterable<ModelRenderer> func_225602_a_();

    protected abstract Iterable<ModelRenderer> func_225600_b_();

    @Override
    public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        if (!field_217114_e) {
            for (ModelRenderer part : func_225602_a_()) part.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            for (ModelRenderer part : func_225600_b_()) part.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            return;
        }
        matrixStack.func_227860_a_();
        if (scaleChildHead) matrixStack.func_227862_a_(0.75F, 0.75F, 0.75F);
        matrixStack.func_227861_a_(0.0D, childHeadOffsetY / 16.0F, childHeadOffsetZ / 16.0F);
        for (ModelRenderer part : func_225602_a_()) part.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        matrixStack.func_227865_b_();
        matrixStack.func_227860_a_();
        matrixStack.func_227862_a_(0.5F, 0.5F, 0.5F);
        matrixStack.func_227861_a_(0.0D, 1.5D, 0.0D);
        for (ModelRenderer part : func_225600_b_()) part.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        matrixStack.func_227865_b_();
    }
}
