package com.github.ixrivik.turtlemancy.client.render.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Model for the simple curios, picked by the same id CurioItem uses for its texture. Id 0 is the
 * nautilus belt; any other id has no parts yet and draws nothing.
 */
@OnlyIn(Dist.CLIENT)
public class CuriosBasicModel<T extends LivingEntity> extends BipedModel<T> {
	private final int id;
	/**
	 * Built in the body's space: the torso spans x -4..4, y 0..12 and z -2..2 there.
	 */
	private final ModelRenderer curio;

	public CuriosBasicModel(int idIn) {
		super(0.0F, 0.0F, 32, 32);
		id = idIn;
		curio = new ModelRenderer(this);
		if (id == 0) {
			// A strap round the waist, a nautilus shell as buckle in front and a small pouch on the
			// left hip.
			curio.func_78784_a(0, 0).func_228303_a_(-4.0F, 9.0F, -2.0F, 8.0F, 2.0F, 4.0F, 0.3F, false);
			curio.func_78784_a(0, 6).func_228303_a_(-1.5F, 8.5F, -3.3F, 3.0F, 3.0F, 1.0F, 0.0F, false);
			curio.func_78784_a(0, 10).func_228303_a_(4.2F, 9.5F, -1.0F, 1.0F, 2.0F, 2.0F, 0.0F, false);
		}
	}

	public int getId() {
		return id;
	}

	@Override
	public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Only the curio is drawn, moved and turned as the body is, so a pose copied onto this
		// model with func_217148_a carries the belt along.
		matrixStack.func_227860_a_();
		field_78115_e.func_228307_a_(matrixStack);
		curio.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		matrixStack.func_227865_b_();
	}
}
