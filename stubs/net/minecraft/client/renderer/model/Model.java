// Stand-in for Minecraft's Model.
package net.minecraft.client.renderer.model;

import java.util.function.Consumer;
import java.util.function.Function;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.util.ResourceLocation;

public abstract class Model implements Consumer<ModelRenderer> {
    protected final Function<ResourceLocation, RenderType> field_228281_a_;
    public int field_78090_t = 64;
    public int field_78089_u = 32;

    public Model(Function<ResourceLocation, RenderType> renderType) {
        this.field_228281_a_ = renderType;
    }

    @Override
    public void accept(ModelRenderer part) {
    }

    public final RenderType func_228282_a_(ResourceLocation texture) {
        return field_228281_a_.apply(texture);
    }

    public abstract void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha);
}
