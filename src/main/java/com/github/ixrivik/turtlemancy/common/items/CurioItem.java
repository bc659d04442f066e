/*
 * A Curios item that draws a basic model on its wearer, chosen by an integer id that also indexes
 * the TEXTURE array. canRender allows rendering only when the id constructor set an id. render
 * lazily creates a CuriosBasicModel for that id and draws it with the matching texture. The static
 * followBodyRotations helper hands the wearer's biped model to caller-supplied models.
 */
package com.github.ixrivik.turtlemancy.common.items;

import com.github.ixrivik.turtlemancy.client.render.model.CuriosBasicModel;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import javax.annotation.Nonnull;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.LivingRenderer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

import top.theillusivec4.curios.api.type.capability.ICurio;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class CurioItem extends Item implements ICurioItem {
	/**
	 * Indexed by id in render; it holds one entry, so 0 is the only id render can look up.
	 */
	private static final ResourceLocation[] TEXTURE = new ResourceLocation[] { new ResourceLocation("turtlemancy", "textures/entities/nautilus_belt.png") };

	private Object model;
    
    /**
     * -1 marks an item built without an id, which canRender treats as not drawable.
     */
    protected int id = -1;
    
    public CurioItem(Item.Properties properties, int idIn) {
        super(properties);
        id = idIn;
    }
    
    public CurioItem (Item.Properties properties) {
    	super(properties);
    }

    @Override
    public boolean canRender(String identifier, int index, LivingEntity livingEntity, ItemStack stack) {
        // Items built with the one-argument constructor keep id -1 and report false here.
        if (id != -1) {
        	return true;
        }
        return false;
    }

    @Override
    public void render(String identifier, int index, MatrixStack matrixStack, IRenderTypeBuffer renderTypeBuffer, int light, LivingEntity livingEntity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, ItemStack stack) {
        ICurio.RenderHelper.translateIfSneaking(matrixStack, livingEntity);
        ICurio.RenderHelper.rotateIfSneaking(matrixStack, livingEntity);
        
        // Set the correct model if the current model isn't correct
        if (!(model instanceof CuriosBasicModel<?>)) {
        	// The id is fixed per item, so the model built the first time stays correct for every
        	// later call.
        	model = new CuriosBasicModel<>(id);
		}
        // Get the model and render it
        CuriosBasicModel<?> m = (CuriosBasicModel<?>) model;
        IVertexBuilder vertexBuilder = ItemRenderer.func_229113_a_(renderTypeBuffer, m.func_228282_a_(TEXTURE[id]), false, stack.func_77962_s());
        m.func_225598_a_(matrixStack, vertexBuilder, light, OverlayTexture.field_229196_a_, 1F, 1F, 1F, 1f);
    }
    
    @Override public ICurio.DropRule getDropRule(LivingEntity livingEntity, ItemStack stack) {
    	return ICurio.DropRule.ALWAYS_KEEP;
    }
    
    @Override public boolean canRightClickEquip(ItemStack stack) {
    	return true;
    }
    
    @Override
    public boolean func_77636_d(@Nonnull ItemStack stack) {
        return false;
    }
    
    /**
     * Looks up the renderer for livingEntity and, only if it is a LivingRenderer whose model is a
     * BipedModel, calls that model's func_217148_a once per given model in array order; with no
     * models passed, or any other renderer or model type, nothing happens.
     */
    public static void followBodyRotations(LivingEntity livingEntity, BipedModel<LivingEntity>... models) {
		EntityRenderer<? super LivingEntity> render = Minecraft.func_71410_x().func_175598_ae().func_78713_a(livingEntity);

		if (render instanceof LivingRenderer<?, ?>) {
			LivingRenderer<LivingEntity, EntityModel<LivingEntity>> livingRenderer = (LivingRenderer<LivingEntity, EntityModel<LivingEntity>>) render;
			EntityModel<LivingEntity> entityModel = livingRenderer.func_217764_d();

			if (entityModel instanceof BipedModel<?>) {
				for (BipedModel<LivingEntity> model : models) {
					BipedModel<LivingEntity> bipedModel = (BipedModel<LivingEntity>) entityModel;
					bipedModel.func_217148_a(model);
				}
			}
		}
	}
}
