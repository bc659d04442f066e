// Stand-in for Mojang's IVertexBuilder.
package com.mojang.blaze3d.vertex;

public interface IVertexBuilder {
    IVertexBuilder func_225582_a_(double x, double y, double z);

    IVertexBuilder func_225586_a_(int red, int green, int blue, int alpha);

    IVertexBuilder func_225583_a_(float u, float v);

    IVertexBuilder func_225585_a_(int u, int v);

    IVertexBuilder func_225587_a_(int u, int v);

    IVertexBuilder func_225584_a_(float x, float y, float z);

    void func_181675_d();

    default IVertexBuilder func_227885_a_(float red, float green, float blue, float alpha) {
        return func_225586_a_((int) (red * 255), (int) (green * 255), (int) (blue * 255), (int) (alpha * 255));
    }

    default IVertexBuilder func_227891_b_(int packed) {
        return func_225585_a_(packed & 0xFFFF, packed >> 16 & 0xFFFF);
    }

    default IVertexBuilder func_227886_a_(int packed) {
        return func_225587_a_(packed & 0xFFFF, packed >> 16 & 0xFFFF);
    }

    default void func_225588_a_(float x, float y, float z, float red, float green, float blue, float alpha, float u, float v, int overlay, int light, float nx, float ny, float nz) {
        func_225582_a_(x, y, z).func_227885_a_(red, green, blue, alpha).func_225583_a_(u, v).func_227891_b_(overlay).func_227886_a_(light).func_225584_a_(nx, ny, nz).func_181675_d();
    }
}
