/*
 * Builds a static bubble for BubbleEntity from thirteen axis-aligned boxes on one part: a 28-unit
 * cube, wrapped on each face by two slabs that get smaller as they go outward, so the outline
 * steps inward like a rough sphere. The constructor lays out all geometry once. The per-frame
 * angle hook leaves it unchanged, and render passes the colour and alpha straight to that single
 * part.
 */
package com.github.ixrivik.turtlemancy.client.render.model;

import com.github.ixrivik.turtlemancy.common.entities.BubbleEntity;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;

public class BubbleModel<T extends BubbleEntity> extends EntityModel<BubbleEntity> {
	private final ModelRenderer bb_main;

	public BubbleModel() {
		// The texture sheet is 208 by 208, and every UV offset below must leave room inside it for
		// that box's unwrapped faces.
		field_78090_t = 208;
		field_78089_u = 208;

		bb_main = new ModelRenderer(this);
		// With the pivot at y 24, the outermost bottom slab (box y -1 to 0) ends exactly at y 24.
		// The outermost top slab starts at -34, so the full height is 34, matching the 34-unit
		// span from x -17 to 17 and z -17 to 17.
		bb_main.func_78793_a(0.0F, 24.0F, 0.0F);
		bb_main.func_78784_a(0, 0).func_228303_a_(-14.0F, -31.0F, -14.0F, 28.0F, 28.0F, 28.0F, 0.0F, false);
		bb_main.func_78784_a(72, 72).func_228303_a_(-12.0F, -3.0F, -12.0F, 24.0F, 2.0F, 24.0F, 0.0F, false);
		bb_main.func_78784_a(0, 56).func_228303_a_(-12.0F, -33.0F, -12.0F, 24.0F, 2.0F, 24.0F, 0.0F, false);
		bb_main.func_78784_a(84, 0).func_228303_a_(-10.0F, -1.0F, -10.0F, 20.0F, 1.0F, 20.0F, 0.0F, false);
		bb_main.func_78784_a(0, 82).func_228303_a_(-10.0F, -34.0F, -10.0F, 20.0F, 1.0F, 20.0F, 0.0F, false);
		bb_main.func_78784_a(0, 103).func_228303_a_(14.0F, -29.0F, -12.0F, 2.0F, 24.0F, 24.0F, 0.0F, false);
		bb_main.func_78784_a(56, 98).func_228303_a_(-16.0F, -29.0F, -12.0F, 2.0F, 24.0F, 24.0F, 0.0F, false);
		bb_main.func_78784_a(112, 21).func_228303_a_(16.0F, -27.0F, -10.0F, 1.0F, 20.0F, 20.0F, 0.0F, false);
		bb_main.func_78784_a(108, 108).func_228303_a_(-17.0F, -27.0F, -10.0F, 1.0F, 20.0F, 20.0F, 0.0F, false);
		bb_main.func_78784_a(144, 61).func_228303_a_(-12.0F, -29.0F, -16.0F, 24.0F, 25.0F, 2.0F, 0.0F, false);
		bb_main.func_78784_a(130, 98).func_228303_a_(-12.0F, -29.0F, 14.0F, 24.0F, 25.0F, 2.0F, 0.0F, false);
		bb_main.func_78784_a(98, 148).func_228303_a_(-11.0F, -28.0F, 16.0F, 22.0F, 23.0F, 1.0F, 0.0F, false);
		bb_main.func_78784_a(52, 146).func_228303_a_(-11.0F, -28.0F, -17.0F, 22.0F, 23.0F, 1.0F, 0.0F, false);
	}

	@Override
	public void func_225597_a_(BubbleEntity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch){
		// static model, nothing to animate
	}

	@Override
	public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha){
		// Colour and alpha go through unchanged, so whatever tint the caller supplies applies to
		// all thirteen boxes at once.
		bb_main.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		// Writes the part's X, Y and Z rotation angles, in radians.
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
}
