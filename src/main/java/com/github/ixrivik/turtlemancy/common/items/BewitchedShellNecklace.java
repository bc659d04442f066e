/*
 * Gives its wearer two effects while in water and removes one of them after leaving it, and draws
 * a necklace model on the wearer. curioTick is driven by the Curios slot; on the side where
 * field_72995_K is false it acts every 19th value of field_70173_aa, and the wasInWater set links
 * the in-water branch to the later exit branch. render builds the model lazily and rebuilds it
 * whenever the wearer's chest-slot state no longer matches the flag the model was built with.
 */
package com.github.ixrivik.turtlemancy.common.items;

import com.github.ixrivik.turtlemancy.client.render.model.BewitchedShellNecklaceModel;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import javax.annotation.Nonnull;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

import top.theillusivec4.curios.api.type.capability.ICurio;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class BewitchedShellNecklace extends Item implements ICurioItem {
    private static final ResourceLocation TEXTURE = new ResourceLocation("turtlemancy", "textures/entities/bewitched_shell_necklace.png");
    
	/**
	 * Held as Object and only assigned in render, so no model exists until the first render call;
	 * it is then reused until the chest-slot state changes.
	 */
	private Object model;

	/**
	 * The wearers last seen in water, added by the in-water branch so the out-of-water branch acts
	 * once per exit instead of on every check.
	 */
	protected Set<LivingEntity> wasInWater = Collections.newSetFromMap(new WeakHashMap<>());
    
    public BewitchedShellNecklace(Item.Properties properties) {
        super(properties);
    }

    @Override
    public boolean canRender(String identifier, int index, LivingEntity livingEntity, ItemStack stack) {
        return true;
    }  

    @Override
    public void curioTick(String identifier, int index, LivingEntity livingEntity, ItemStack stack) {
    	World entityWorld = livingEntity.func_130014_f_();
    	// The 240 duration is far longer than the 19-step interval, so while the wearer stays in
    	// water each effect is refreshed long before it runs out.
    	if (!entityWorld.field_72995_K && livingEntity.field_70173_aa%19 == 0) {
    		if (livingEntity.func_70090_H()) {
    			livingEntity.func_195064_c(new EffectInstance(Effects.field_76427_o, 240, 0, false, false));
    			livingEntity.func_195064_c(new EffectInstance(Effects.field_76439_r, 240, 0, false, false));
    			// Adding an entity already in the set changes nothing, so repeated in-water checks
    			// are harmless.
    			wasInWater.add(livingEntity);
    		} else {
    			if (wasInWater.contains(livingEntity) && livingEntity.func_70644_a(Effects.field_76439_r)) {
    				// Removes the effect only when the active instance reports at most 240, the
    				// amount this item grants; a higher value, such as 600 from another source, is
    				// left in place.
    				if (livingEntity.func_70660_b(Effects.field_76439_r).func_76459_b() <= 240) {
        				livingEntity.func_195063_d(Effects.field_76439_r);
    				}
    				// Reset only when the effect was present; if it was already gone, the wearer
    				// stays in the set.
    				wasInWater.remove(livingEntity);
    			}
    		}
    	}
    }

	@Override
	public boolean canRightClickEquip(ItemStack stack) {
		return true;
	}
	
	@Override
	public ICurio.DropRule getDropRule(LivingEntity livingEntity, ItemStack stack) {
		return ICurio.DropRule.ALWAYS_KEEP;
	}

    @Override
    public boolean func_77636_d(@Nonnull ItemStack stack) {
        return false;
    }

    @Override
    public void render(String identifier, int index, MatrixStack matrixStack, IRenderTypeBuffer renderTypeBuffer, int light, LivingEntity livingEntity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, ItemStack stack) {
        ICurio.RenderHelper.translateIfSneaking(matrixStack, livingEntity);
        ICurio.RenderHelper.rotateIfSneaking(matrixStack, livingEntity);
        
        // Rebuild when no model exists yet or when the model's getArmorRender flag differs from
        // the func_190630_a result for the chest slot, so the two model variants swap as chest
        // gear changes.
        if (!(model instanceof BewitchedShellNecklaceModel<?>) || (((BewitchedShellNecklaceModel<?>) model).getArmorRender() != ((PlayerEntity) livingEntity).func_190630_a(EquipmentSlotType.CHEST))) {
	        if(((PlayerEntity) livingEntity).func_190630_a(EquipmentSlotType.CHEST)) {
	        	model = new BewitchedShellNecklaceModel<>(true);
	        } else {
	        	model = new BewitchedShellNecklaceModel<>(false);
	        }
        }
        
        BewitchedShellNecklaceModel<?> necklaceModel = (BewitchedShellNecklaceModel<?>) model;
        // Binds TEXTURE through the model's render type; the last argument, taken from the stack,
        // lets the stack's own state affect the vertex buffer.
        IVertexBuilder vertexBuilder = ItemRenderer.func_229113_a_(renderTypeBuffer, necklaceModel.func_228282_a_(TEXTURE), false, stack.func_77962_s());
        // The four 1F arguments are passed unchanged, so the model is drawn without tint.
        necklaceModel.func_225598_a_(matrixStack, vertexBuilder, light, OverlayTexture.field_229196_a_, 1F, 1F, 1F, 1f);
    }
}
