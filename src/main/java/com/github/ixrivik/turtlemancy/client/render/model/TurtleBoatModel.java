/*
 * Models a turtle-shaped boat: a hull part that holds the base and four flippers, plus a separate
 * flat panel that is returned on its own. Each frame, the angle hook runs the arm and leg movers
 * for sides 0 and 1. Each mover reads the entity's rowing time for that side and maps a sine of it
 * into a fixed, clamped angle range. Render then draws the boat tree with whatever angles were
 * last set. The panel is never attached to that tree, so only a caller of its accessor can draw
 * it.
 */
package com.github.ixrivik.turtlemancy.client.render.model;

import com.github.ixrivik.turtlemancy.common.entities.TurtleBoatEntity;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.SegmentedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.item.BoatEntity;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class TurtleBoatModel<T extends TurtleBoatEntity> extends SegmentedModel<TurtleBoatEntity> {
	/**
	 * Root part: the base, arms and legs are added as its children, so one render call on it draws
	 * them all under the same transform.
	 */
	private final ModelRenderer boat;
	private final ModelRenderer base;
	private final ModelRenderer noWater;

	/**
	 * Indexed by rowing side, 0 or 1, which is the same index passed to the entity's rowing time,
	 * so each flipper follows one side.
	 */
	private final ModelRenderer[] arms = new ModelRenderer[2];
	private final ModelRenderer[] legs = new ModelRenderer[2];

	public TurtleBoatModel() {		
		field_78090_t = 112;
		field_78089_u = 112;

		boat = new ModelRenderer(this);
		// A child's pivot is offset from its parent's, so the base at (0, 11, -3) ends up at (0,
		// 16, -7) in model space.
		boat.func_78793_a(0.0F, 5.0F, -4.0F);

		base = new ModelRenderer(this);
		base.func_78793_a(0.0F, 11.0F, -3.0F);
		boat.func_78792_a(base);
		base.func_78784_a(44, 71).func_228303_a_(-6.0F, -2.0F, -4.0F, 12.0F, 1.0F, 2.0F, 0.0F, false);
		base.func_78784_a(0, 0).func_228303_a_(-7.0F, 7.0F, -3.0F, 14.0F, 1.0F, 22.0F, 0.0F, false);
		base.func_78784_a(26, 31).func_228303_a_(-9.0F, -1.0F, -3.0F, 2.0F, 8.0F, 22.0F, 0.0F, false);
		base.func_78784_a(0, 23).func_228303_a_(7.0F, -1.0F, -3.0F, 2.0F, 8.0F, 22.0F, 0.0F, false);
		base.func_78784_a(74, 34).func_228303_a_(-7.0F, -1.0F, -5.0F, 14.0F, 8.0F, 2.0F, 0.0F, false);
		base.func_78784_a(74, 24).func_228303_a_(-7.0F, -1.0F, 19.0F, 14.0F, 8.0F, 2.0F, 0.0F, false);
		base.func_78784_a(76, 0).func_228303_a_(-6.0F, 0.0F, -6.0F, 12.0F, 6.0F, 1.0F, 0.0F, false);
		base.func_78784_a(44, 61).func_228303_a_(-6.0F, 0.0F, 21.0F, 12.0F, 6.0F, 1.0F, 0.0F, false);
		base.func_78784_a(0, 53).func_228303_a_(9.0F, 0.0F, -2.0F, 1.0F, 6.0F, 20.0F, 0.0F, false);
		base.func_78784_a(52, 24).func_228303_a_(-10.0F, 0.0F, -2.0F, 1.0F, 6.0F, 20.0F, 0.0F, false);
		base.func_78784_a(44, 75).func_228303_a_(-11.0F, 1.0F, -1.0F, 1.0F, 4.0F, 18.0F, 0.0F, false);
		base.func_78784_a(24, 61).func_228303_a_(10.0F, 1.0F, -1.0F, 1.0F, 4.0F, 18.0F, 0.0F, false);
		base.func_78784_a(0, 5).func_228303_a_(-5.0F, 1.0F, -7.0F, 10.0F, 4.0F, 1.0F, 0.0F, false);
		base.func_78784_a(52, 52).func_228303_a_(6.0F, -2.0F, -3.0F, 2.0F, 1.0F, 22.0F, 0.0F, false);
		base.func_78784_a(50, 1).func_228303_a_(-8.0F, -2.0F, -3.0F, 2.0F, 1.0F, 22.0F, 0.0F, false);
		base.func_78784_a(0, 0).func_228303_a_(-5.0F, 1.0F, 22.0F, 10.0F, 4.0F, 1.0F, 0.0F, false);
		base.func_78784_a(44, 68).func_228303_a_(-6.0F, -2.0F, 18.0F, 12.0F, 1.0F, 2.0F, 0.0F, false);

		// Each flipper gets its own part with the same pivot as the base, so rotating it swings
		// only its own box about that point and leaves the hull still.
		arms[0] = new ModelRenderer(this);
		arms[0].func_78793_a(0.0F, 11.0F, -3.0F);
		boat.func_78792_a(arms[0]);
		// Arm 0 spans x -20 to -9, reaching past the hull's outer rail at -11; arm 1 mirrors it
		// from 9 to 20.
		arms[0].func_78784_a(64, 75).func_228303_a_(-20.0F, 7.0F, 11.0F, 11.0F, 1.0F, 5.0F, 0.0F, false);

		arms[1] = new ModelRenderer(this);
		arms[1].func_78793_a(0.0F, 11.0F, -3.0F);
		boat.func_78792_a(arms[1]);
		arms[1].func_78784_a(26, 24).func_228303_a_(9.0F, 7.0F, 11.0F, 11.0F, 1.0F, 5.0F, 0.0F, false);

		legs[0] = new ModelRenderer(this);
		legs[0].func_78793_a(0.0F, 11.0F, -3.0F);
		boat.func_78792_a(legs[0]);
		legs[0].func_78784_a(0, 16).func_228303_a_(-7.0F, 6.0F, -10.0F, 4.0F, 1.0F, 5.0F, 0.0F, false);

		legs[1] = new ModelRenderer(this);
		legs[1].func_78793_a(0.0F, 11.0F, -3.0F);
		boat.func_78792_a(legs[1]);
		legs[1].func_78784_a(0, 10).func_228303_a_(3.0F, 6.0F, -10.0F, 4.0F, 1.0F, 5.0F, 0.0F, false);

		// The panel uses its own 128 by 64 texture size rather than the model's 112 square.
		noWater = new ModelRenderer(this, 0, 0).func_78787_b(128, 64);
        noWater.func_228301_a_(-7.0F, -9.0F, -3.0F, 14.0F, 21.0F, 3.0F, 0.0F);
        noWater.func_78793_a(0.0F, 15.0F, 0.0F);
        // A quarter turn about X lays the 14 by 21 by 3 box flat, so its 21-unit length runs along
        // Z instead of Y.
        noWater.field_78795_f = ((float)Math.PI / 2F);
	}

	@Override
	public void func_225597_a_(TurtleBoatEntity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch){
		moveArms(entityIn, 0, limbSwing);
		moveArms(entityIn, 1, limbSwing);
		moveLegs(entityIn, 0, limbSwing);
		moveLegs(entityIn, 1, limbSwing);
	}

	@Override
	public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha){
		// Draws only the boat tree; the no-water panel is not one of its children, so it is left
		// out here.
		boat.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
	}

	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}

    public Iterable<ModelRenderer> func_225601_a_() {
        return null; // rendering goes through the boat part directly
    }

	protected void moveArms(BoatEntity entity, int index, float limbSwing) {
		// The entity supplies this side's rowing time, which drives the sine below.
		float rowingTime = entity.func_184448_a(index, limbSwing);
		ModelRenderer arm = arms[index];
		if (index == 1) {
			// The clamped lerp gives 0.15 at slider 0 and -0.2418 at slider 1. The slider (sin(-t)
			// + 1) / 2.25 tops out at 2 / 2.25 ≈ 0.889, so the Z angle stays between 0.15 and
			// about -0.198. At t = 0 the slider is 0.444, giving 0.15 - 0.392 × 0.444 ≈ -0.024.
			arm.field_78808_h = (float) MathHelper.func_151238_b(0.15, -0.24179939925670624, (MathHelper.func_76126_a(-rowingTime) + 1.0F) / 2.25F);
		} else {
			// Side 0 takes the negated angle, so the two arms rotate as mirror images about Z.
			arm.field_78808_h = -((float) MathHelper.func_151238_b(0.15, -0.24179939925670624, (MathHelper.func_76126_a(-rowingTime) + 1.0F) / 2.25F));
		}
	}

	protected void moveLegs(BoatEntity entity, int index, float limbSwing) {
		float rowingTime = entity.func_184448_a(index, limbSwing);
		ModelRenderer leg = legs[index];
		if (index == 1) {
			// Legs divide by 2 rather than 2.25, so the slider covers the full 0 to 1 and the X
			// angle spans 0.15 to -0.2618. Here side 1 is the negated one, the reverse of the
			// arms.
			leg.field_78795_f = -((float) MathHelper.func_151238_b(0.15, -0.2617993950843811, (MathHelper.func_76126_a(-rowingTime) + 1.0F) / 2.0F));
		} else {
			leg.field_78795_f = (float) MathHelper.func_151238_b(0.15, -0.2617993950843811, (MathHelper.func_76126_a(-rowingTime) + 1.0F) / 2.0F);
		}
	}

	/**
	 * Takes care of the no water part of the boat model.
	 */
	public ModelRenderer func_228245_c_() {
		// Returns the same instance on every call; render never draws it, so whoever calls this
		// has to.
		return this.noWater;
	}
}
