// Stand-in for Minecraft's ModelRenderer; keeps its boxes and draws them as quads.
package net.minecraft.client.renderer.model;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

public class ModelRenderer {
    private float textureWidth = 64.0F;
    private float textureHeight = 32.0F;
    private int textureOffsetX;
    private int textureOffsetY;
    public float field_78800_c;
    public float field_78797_d;
    public float field_78798_e;
    public float field_78795_f;
    public float field_78796_g;
    public float field_78808_h;
    public boolean field_78809_i;
    public boolean field_78806_j = true;
    private final List<ModelBox> boxes = new ArrayList<>();
    private final List<ModelRenderer> children = new ArrayList<>();

    public ModelRenderer(Model model) {
        model.accept(this);
        func_78787_b(model.field_78090_t, model.field_78089_u);
    }

    public ModelRenderer(Model model, int u, int v) {
        this(model);
        func_78784_a(u, v);
    }

    public void func_217177_a(ModelRenderer other) {
        field_78795_f = other.field_78795_f;
        field_78796_g = other.field_78796_g;
        field_78808_h = other.field_78808_h;
        field_78800_c = other.field_78800_c;
        field_78797_d = other.field_78797_d;
        field_78798_e = other.field_78798_e;
    }

    public void func_78792_a(ModelRenderer child) {
        children.add(child);
    }

    public ModelRenderer func_78784_a(int u, int v) {
        textureOffsetX = u;
        textureOffsetY = v;
        return this;
    }

    public ModelRenderer func_78787_b(int width, int height) {
        textureWidth = width;
        textureHeight = height;
        return this;
    }

    public void func_78793_a(float x, float y, float z) {
        field_78800_c = x;
        field_78797_d = y;
        field_78798_e = z;
    }

    public ModelRenderer func_228301_a_(float x, float y, float z, float width, float height, float depth, float delta) {
        return func_228303_a_(x, y, z, width, height, depth, delta, field_78809_i);
    }

    public ModelRenderer func_228303_a_(float x, float y, float z, float width, float height, float depth, float delta, boolean mirror) {
        boxes.add(new ModelBox(textureOffsetX, textureOffsetY, x, y, z, width, height, depth, delta, mirror, textureWidth, textureHeight));
        return this;
    }

    public void func_228307_a_(MatrixStack matrixStack) {
        matrixStack.func_227861_a_(field_78800_c / 16.0F, field_78797_d / 16.0F, field_78798_e / 16.0F);
        if (field_78808_h != 0) matrixStack.rotateAxis(0, 0, 1, field_78808_h);
        if (field_78796_g != 0) matrixStack.rotateAxis(0, 1, 0, field_78796_g);
        if (field_78795_f != 0) matrixStack.rotateAxis(1, 0, 0, field_78795_f);
    }

    public void func_228308_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay) {
        func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);
    }

    public void func_228309_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        if (!field_78806_j || boxes.isEmpty() && children.isEmpty()) return;
        matrixStack.func_227860_a_();
        func_228307_a_(matrixStack);
        MatrixStack.Entry entry = matrixStack.func_227866_c_();
        for (ModelBox box : boxes) box.draw(entry, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        for (ModelRenderer child : children) child.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        matrixStack.func_227865_b_();
    }

    public static class ModelBox {
        public final float field_78252_a, field_78250_b, field_78251_c, field_78248_d, field_78249_e, field_78246_f;
        private final float[][] faces;

        public ModelBox(int u, int v, float x, float y, float z, float w, float h, float d, float delta, boolean mirror, float texW, float texH) {
            float x1 = x - delta, y1 = y - delta, z1 = z - delta, x2 = x + w + delta, y2 = y + h + delta, z2 = z + d + delta;
            // Mirroring only swaps the two x bounds; Minecraft's box also reverses each face's
            // corner order and negates the normal's x, which this stub leaves as listed.
            if (mirror) {
                float t = x1;
                x1 = x2;
                x2 = t;
            }
            // These bounds include the delta and any mirror swap, unlike Minecraft's box, which
            // keeps the plain given bounds: for x = -4, w = 8 and delta 0.5 this stub stores -4.5
            // and 4.5, where Minecraft stores -4 and 4.
            field_78252_a = x1; field_78250_b = y1; field_78251_c = z1;
            field_78248_d = x2; field_78249_e = y2; field_78246_f = z2;
            // Each face: normal, its four corners (x, y, z) and its texture rectangle (u1, v1, u2, v2) in the usual box layout.
            faces = new float[][] {
                {0, -1, 0, x1, y1, z1, x2, y1, z1, x2, y1, z2, x1, y1, z2, u + d, v, u + d + w, v + d},
                {0, 1, 0, x1, y2, z2, x2, y2, z2, x2, y2, z1, x1, y2, z1, u + d + w, v, u + d + w + w, v + d},
                {-1, 0, 0, x1, y1, z2, x1, y1, z1, x1, y2, z1, x1, y2, z2, u, v + d, u + d, v + d + h},
                {0, 0, -1, x1, y1, z1, x2, y1, z1, x2, y2, z1, x1, y2, z1, u + d, v + d, u + d + w, v + d + h},
                {1, 0, 0, x2, y1, z1, x2, y1, z2, x2, y2, z2, x2, y2, z1, u + d + w, v + d, u + d + w + d, v + d + h},
                {0, 0, 1, x2, y1, z2, x1, y1, z2, x1, y2, z2, x2, y2, z2, u + d + w + d, v + d, u + d + w + d + w, v + d + h}};
            for (float[] f : faces) {
                f[15] /= texW;
                f[17] /= texW;
                f[16] /= texH;
                f[18] /= texH;
            }
        }

        void draw(MatrixStack.Entry entry, IVertexBuilder buffer, int light, int overlay, float red, float green, float blue, float alpha) {
            float[][] uv = {{0, 0}, {1, 0}, {1, 1}, {0, 1}};
            for (float[] f : faces) {
                float[] n = entry.transformNormal(f[0], f[1], f[2]);
                for (int i = 0; i < 4; i++) {
                    float[] p = entry.transform(f[3 + i * 3] / 16.0F, f[4 + i * 3] / 16.0F, f[5 + i * 3] / 16.0F);
                    float tu = f[15] + (f[17] - f[15]) * uv[i][0], tv = f[16] + (f[18] - f[16]) * uv[i][1];
                    buffer.func_225588_a_(p[0], p[1], p[2], red, green, blue, alpha, tu, tv, overlay, light, n[0], n[1], n[2]);
                }
            }
        }
    }
}
