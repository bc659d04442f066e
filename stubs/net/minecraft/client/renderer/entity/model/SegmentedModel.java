// Stand-in for Minecraft's SegmentedModel; draws every listed part.
package net.minecraft.client.renderer.entity.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;

public abstract class SegmentedModel<E extends Entity> extends EntityModel<E> {
    public SegmentedModel() {
    }

    @Override
    public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        Iterable<ModelRenderer> parts = func_225601_a_();
        // A null list draws nothing here; Minecraft iterates it directly, so null would throw.
        if (parts != null)
            for (ModelRenderer part : parts) part.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
    }

    public abstract Iterable<ModelRenderer> func_225601_a_();
}
