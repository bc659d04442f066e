package com.github.ixrivik.turtlemancy.client.render.model;

import com.github.ixrivik.turtlemancy.common.entities.MagmaTurtleEntity;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Magma turtle: a plastron body under a ridged shell, a head and four flippers. The int given to
 * the constructor inflates every box by that many pixels, so 0 is the plain turtle.
 */
@OnlyIn(Dist.CLIENT)
public class MagmaTurtleModel<T extends MagmaTurtleEntity> extends EntityModel<T> {
	/**
	 * Babies are drawn at this size, scaled about the ground so they still stand on it.
	 */
	private static final float BABY_SCALE = 0.3F;

	private final ModelRenderer body;
	private final ModelRenderer shell;
	private final ModelRenderer head;
	private final ModelRenderer eggBelly;
	private final ModelRenderer legFrontRight;
	private final ModelRenderer legFrontLeft;
	private final ModelRenderer legBackRight;
	private final ModelRenderer legBackLeft;

	public MagmaTurtleModel(int grow) {
		field_78090_t = 128;
		field_78089_u = 64;
		float g = grow;

		// The shell spans y 12..18 with a ridge on top from 10 to 12; the ridge hangs off the
		// shell so both turn together.
		shell = new ModelRenderer(this);
		shell.func_78793_a(0.0F, 16.0F, 0.0F);
		shell.func_78784_a(0, 0).func_228303_a_(-9.0F, -4.0F, -11.0F, 18.0F, 6.0F, 22.0F, g, false);
		shell.func_78784_a(0, 28).func_228303_a_(-6.0F, -6.0F, -8.0F, 12.0F, 2.0F, 16.0F, g, false);

		body = new ModelRenderer(this);
		body.func_78793_a(0.0F, 19.0F, 0.0F);
		body.func_78784_a(56, 28).func_228303_a_(-7.0F, -1.0F, -9.0F, 14.0F, 3.0F, 18.0F, g, false);

		// Only drawn while the turtle carries an egg; see func_225597_a_.
		eggBelly = new ModelRenderer(this);
		eggBelly.func_78793_a(0.0F, 19.0F, 0.0F);
		eggBelly.func_78784_a(0, 46).func_228303_a_(-5.0F, 2.0F, -7.0F, 10.0F, 1.0F, 14.0F, g, false);

		head = new ModelRenderer(this);
		head.func_78793_a(0.0F, 19.0F, -10.0F);
		head.func_78784_a(80, 0).func_228303_a_(-3.0F, -2.0F, -6.0F, 6.0F, 5.0F, 6.0F, g, false);

		// Front flippers reach sideways from the shoulders, the back ones trail behind the hips.
		// Each pivot sits at the joint so a rotation swings the flipper about it.
		legFrontRight = new ModelRenderer(this);
		legFrontRight.func_78793_a(-6.0F, 21.0F, -6.0F);
		legFrontRight.func_78784_a(80, 11).func_228303_a_(-9.0F, 0.0F, -2.0F, 9.0F, 1.0F, 4.0F, g, false);

		legFrontLeft = new ModelRenderer(this);
		legFrontLeft.func_78793_a(6.0F, 21.0F, -6.0F);
		legFrontLeft.func_78784_a(80, 11).func_228303_a_(0.0F, 0.0F, -2.0F, 9.0F, 1.0F, 4.0F, g, true);

		legBackRight = new ModelRenderer(this);
		legBackRight.func_78793_a(-4.0F, 21.0F, 8.0F);
		legBackRight.func_78784_a(104, 0).func_228303_a_(-2.0F, 0.0F, 0.0F, 4.0F, 1.0F, 8.0F, g, false);

		legBackLeft = new ModelRenderer(this);
		legBackLeft.func_78793_a(4.0F, 21.0F, 8.0F);
		legBackLeft.func_78784_a(104, 0).func_228303_a_(-2.0F, 0.0F, 0.0F, 4.0F, 1.0F, 8.0F, g, true);
	}

	@Override
	public void func_225597_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		head.field_78795_f = headPitch * ((float) Math.PI / 180F);
		head.field_78796_g = netHeadYaw * ((float) Math.PI / 180F);
		eggBelly.field_78806_j = entityIn.hasEgg();

		// Every pose starts from rest, so angles from the other gait never linger.
		for (ModelRenderer leg : new ModelRenderer[] { legFrontRight, legFrontLeft, legBackRight, legBackLeft })
			setRotationAngle(leg, 0.0F, 0.0F, 0.0F);

		if (entityIn.isDigging()) {
			// Front flippers scratch at the ground in turn, timed by age rather than movement.
			float scratch = (float) Math.cos(ageInTicks * 0.8F) * 0.3F;
			legFrontRight.field_78808_h = scratch;
			legFrontLeft.field_78808_h = scratch;
		} else if (entityIn.func_70090_H() || entityIn.func_180799_ab()) {
			// Swimming: front flippers beat up and down together, back ones kick in turn.
			float stroke = (float) Math.cos(limbSwing * 0.4F) * limbSwingAmount * 1.2F;
			legFrontRight.field_78808_h = stroke;
			legFrontLeft.field_78808_h = -stroke;
			legBackRight.field_78795_f = stroke * 0.5F;
			legBackLeft.field_78795_f = -stroke * 0.5F;
		} else {
			// Walking: diagonal pairs sweep forward and back together.
			float step = (float) Math.cos(limbSwing * 0.6662F) * limbSwingAmount;
			legFrontRight.field_78796_g = step;
			legBackLeft.field_78796_g = step * 0.5F;
			legFrontLeft.field_78796_g = -step;
			legBackRight.field_78796_g = -step * 0.5F;
		}
	}

	@Override
	public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		matrixStack.func_227860_a_();
		if (field_217114_e) {
			// y = 24 pixels is the ground; moving down by the part the scale takes away keeps the
			// baby's feet on it.
			matrixStack.func_227861_a_(0.0D, 1.5D * (1.0F - BABY_SCALE), 0.0D);
			matrixStack.func_227862_a_(BABY_SCALE, BABY_SCALE, BABY_SCALE);
		}
		for (ModelRenderer part : new ModelRenderer[] { shell, body, eggBelly, head, legFrontRight, legFrontLeft, legBackRight, legBackLeft })
			part.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		matrixStack.func_227865_b_();
	}

	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
}
