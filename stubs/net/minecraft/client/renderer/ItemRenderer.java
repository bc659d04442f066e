// Stand-in for Minecraft's ItemRenderer; draws an item as one flat textured quad.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.model.ItemCameraTransforms;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class ItemRenderer {
    public final List<ItemStack> rendered = new ArrayList<>();

    public static IVertexBuilder func_229113_a_(IRenderTypeBuffer buffer, RenderType type, boolean isItem, boolean glint) {
        // With glint, Minecraft returns one builder that feeds both the glint and the item
        // buffers; here the glint buffer is only requested and gets no vertices.
        if (glint) buffer.getBuffer(RenderType.func_228653_j_());
        return buffer.getBuffer(type);
    }

    public void func_229110_a_(ItemStack stack, ItemCameraTransforms.TransformType transform, int light, int overlay, MatrixStack matrixStack, IRenderTypeBuffer buffer) {
        if (stack.func_190926_b()) return;
        rendered.add(stack);
        ResourceLocation id = stack.func_77973_b().getRegistryName();
        ResourceLocation texture = new ResourceLocation(id.func_110624_b(), "textures/item/" + id.func_110623_a() + ".png");
        IVertexBuilder builder = func_229113_a_(buffer, RenderType.func_228638_b_(texture), true, stack.func_77962_s());
        MatrixStack.Entry e = matrixStack.func_227866_c_();
        float[] n = e.transformNormal(0, 0, 1);
        float[][] corners = {{-0.5F, -0.5F, 0, 1}, {0.5F, -0.5F, 1, 1}, {0.5F, 0.5F, 1, 0}, {-0.5F, 0.5F, 0, 0}};
        for (float[] c : corners) {
            float[] p = e.transform(c[0], c[1], 0);
            builder.func_225588_a_(p[0], p[1], p[2], 1, 1, 1, 1, c[2], c[3], overlay, light, n[0], n[1], n[2]);
        }
    }
}
