// Stand-in for Minecraft's BipedModel; a plain six-part humanoid.
package net.minecraft.client.renderer.entity.model;

import java.util.function.Function;

import com.google.common.collect.ImmutableList;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.ResourceLocation;

public class BipedModel<T extends LivingEntity> extends AgeableModel<T> {
    public ModelRenderer field_78116_c;
    public ModelRenderer field_178720_f;
    public ModelRenderer field_78115_e;
    public ModelRenderer field_178723_h;
    public ModelRenderer field_178724_i;
    public ModelRenderer field_178721_j;
    public ModelRenderer field_178722_k;
    public boolean field_228270_o_;

    protected BipedModel(float modelSize, float yOffset, int textureWidth, int textureHeight) {
        this(RenderType::func_228640_c_, modelSize, yOffset, textureWidth, textureHeight);
    }

    public BipedModel(Function<ResourceLocation, RenderType> renderType, float modelSize, float yOffset, int textureWidth, int textureHeight) {
        super(renderType, true, 16.0F, 0.0F);
        field_78090_t = textureWidth;
        field_78089_u = textureHeight;
        field_78116_c = part(0, 0, -4, -8, -4, 8, 8, 8, modelSize, 0, yOffset);
        field_178720_f = part(32, 0, -4, -8, -4, 8, 8, 8, modelSize + 0.5F, 0, yOffset);
        field_78115_e = part(16, 16, -4, 0, -2, 8, 12, 4, modelSize, 0, yOffset);
        field_178723_h = part(40, 16, -3, -2, -2, 4, 12, 4, modelSize, -5, 2 + yOffset);
        field_178724_i = part(40, 16, -1, -2, -2, 4, 12, 4, modelSize, 5, 2 + yOffset);
        field_178724_i.field_78809_i = true;
        field_178721_j = part(0, 16, -2, 0, -2, 4, 12, 4, modelSize, -1.9F, 12 + yOffset);
        field_178722_k = part(0, 16, -2, 0, -2, 4, 12, 4, modelSize, 1.9F, 12 + yOffset);
    }

    private ModelRenderer part(int u, int v, float x, float y, float z, float w, float h, float d, float size, float px, float py) {
        ModelRenderer part = new ModelRenderer(this, u, v);
        part.func_228301_a_(x, y, z, w, h, d, size);
        part.func_78793_a(px, py, 0);
        return part;
    }

    @Override
    protected Iterable<ModelRenderer> func_225602_a_() {
        return ImmutableList.of(field_78116_c);
    }

    @Override
    protected Iterable<ModelRenderer> func_225600_b_() {
        return ImmutableList.of(field_78115_e, field_178723_h, field_178724_i, field_178721_j, field_178722_k, field_178720_f);
    }

    @Override
    public void func_225597_a_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        field_78116_c.field_78796_g = netHeadYaw * ((float) Math.PI / 180F);
        field_78116_c.field_78795_f = headPitch * ((float) Math.PI / 180F);
        float swing = (float) Math.cos(limbSwing * 0.6662F) * limbSwingAmount;
        field_178723_h.field_78795_f = swing;
        field_178724_i.field_78795_f = -swing;
        field_178721_j.field_78795_f = -1.4F * swing;
        field_178722_k.field_78795_f = 1.4F * swing;
        // Sneaking only tilts the body here; Minecraft also bends the arms forward, lowers the
        // head, body, arms and legs, and poses the arms for held items, riding and attack swings.
        field_78115_e.field_78795_f = field_228270_o_ ? 0.5F : 0.0F;
        field_178720_f.func_217177_a(field_78116_c);
    }

    public void func_217148_a(BipedModel<T> other) {
        super.func_217111_a(other);
        // Copies only the sneak flag and part angles; Minecraft also copies both arm poses.
        other.field_228270_o_ = field_228270_o_;
        other.field_78116_c.func_217177_a(field_78116_c);
        other.field_178720_f.func_217177_a(field_178720_f);
        other.field_78115_e.func_217177_a(field_78115_e);
        other.field_178723_h.func_217177_a(field_178723_h);
        other.field_178724_i.func_217177_a(field_178724_i);
        other.field_178721_j.func_217177_a(field_178721_j);
        other.field_178722_k.func_217177_a(field_178722_k);
    }
}
