package com.github.ixrivik.turtlemancy.client.render.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * A cord round the neck with a shell hanging on the chest. Worn over chest armour it sits one
 * pixel further out on every side, the thickness armour adds to the body.
 */
@OnlyIn(Dist.CLIENT)
public class BewitchedShellNecklaceModel<T extends LivingEntity> extends BipedModel<T> {
	private final boolean armorRender;
	/**
	 * Built in the body's space: the neck is at y 0, the chest faces -z at z -2.
	 */
	private final ModelRenderer necklace;

	public BewitchedShellNecklaceModel(boolean armorRenderIn) {
		super(0.0F, 0.0F, 32, 32);
		armorRender = armorRenderIn;
		float out = armorRender ? 1.0F : 0.0F;

		necklace = new ModelRenderer(this);
		// Front, back, left and right pieces of the cord.
		necklace.func_78784_a(0, 0).func_228303_a_(-4.0F - out, -0.5F, -2.5F - out, 8.0F + 2 * out, 1.0F, 0.5F, 0.0F, false);
		necklace.func_78784_a(0, 3).func_228303_a_(-4.0F - out, -0.5F, 2.0F + out, 8.0F + 2 * out, 1.0F, 0.5F, 0.0F, false);
		necklace.func_78784_a(0, 6).func_228303_a_(4.0F + out, -0.5F, -2.0F - out, 0.5F, 1.0F, 4.0F + 2 * out, 0.0F, false);
		necklace.func_78784_a(0, 12).func_228303_a_(-4.5F - out, -0.5F, -2.0F - out, 0.5F, 1.0F, 4.0F + 2 * out, 0.0F, false);
		// The string down the chest and the shell at its end.
		necklace.func_78784_a(20, 0).func_228303_a_(-0.5F, 0.5F, -2.5F - out, 1.0F, 2.0F, 0.5F, 0.0F, false);
		necklace.func_78784_a(20, 4).func_228303_a_(-1.5F, 2.5F, -3.0F - out, 3.0F, 3.0F, 1.0F, 0.0F, false);
	}

	/**
	 * Whether this model was built for a wearer with chest armour.
	 */
	public boolean getArmorRender() {
		return armorRender;
	}

	@Override
	public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Drawn in the body's space so it follows a pose copied onto this model.
		matrixStack.func_227860_a_();
		field_78115_e.func_228307_a_(matrixStack);
		necklace.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		matrixStack.func_227865_b_();
	}
}
