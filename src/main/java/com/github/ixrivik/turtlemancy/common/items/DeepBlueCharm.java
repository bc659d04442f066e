/*
 * Raises swim speed while its wearer is in water and applies an effect when the wearer stands in
 * rain. curioTick runs on the side where field_72995_K is false, every 50th value of
 * field_70173_aa. The in-water branch adds MORE_SPEED and marks the wearer in wasInWater, and the
 * first later check out of water removes it. onUnequip removes the modifier too, so it does not
 * outlast the charm.
 */
package com.github.ixrivik.turtlemancy.common.items;

import java.util.Collections;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeMod;

import top.theillusivec4.curios.api.type.capability.ICurio;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class DeepBlueCharm extends Item implements ICurioItem {
	protected Set<LivingEntity> wasInWater = Collections.newSetFromMap(new WeakHashMap<>());
	
	public DeepBlueCharm(Item.Properties properties) {
		super(properties);
	}
	
	/**
	 * A fixed UUID lets the same modifier be found by func_180374_a and removed later; ADDITION
	 * adds 1.0 to the attribute.
	 */
	public static final AttributeModifier MORE_SPEED = new AttributeModifier(UUID.fromString("3fb88c2f-7224-36cf-8899-c5cf9bf372fe"), "turtlemancy:underwater_speed", 1.0D, AttributeModifier.Operation.ADDITION);

	@Override
    public boolean canRightClickEquip(ItemStack item) {
        return true;
    }

	@Override
	public ICurio.DropRule getDropRule(LivingEntity livingEntity, ItemStack stack) {
		return ICurio.DropRule.ALWAYS_KEEP;
	}
	
	@Override
	public void onUnequip(String identifier, int index, LivingEntity livingEntity, ItemStack stack) {
		ICurioItem.super.onUnequip(identifier, index, livingEntity, stack);
		
		ModifiableAttributeInstance speed = livingEntity.func_110148_a(ForgeMod.SWIM_SPEED.get());
		// The attribute may be missing, hence the null check; removal only happens if the modifier
		// is present.
		if (speed != null && speed.func_180374_a(MORE_SPEED)) {
			speed.func_111124_b(MORE_SPEED);
		}
	}
	
	@Override
	public void curioTick(String identifier, int index, LivingEntity livingEntity, ItemStack stack) {
		World entityWorld = livingEntity.func_130014_f_();
    	if (!entityWorld.field_72995_K && livingEntity.field_70173_aa%50 == 0) {
    		ModifiableAttributeInstance speed = livingEntity.func_110148_a(ForgeMod.SWIM_SPEED.get());
    		if (livingEntity.func_70090_H()) {
    			wasInWater.add(livingEntity);
    			// Checked first so the modifier is applied at most once, however many in-water
    			// checks pass.
    			if (speed != null && !speed.func_180374_a(MORE_SPEED)) {
    				speed.func_233769_c_(MORE_SPEED);
    			}
    		} else if (wasInWater.contains(livingEntity)) {
    			if (speed != null && speed.func_180374_a(MORE_SPEED)) {
    				speed.func_111124_b(MORE_SPEED);
    			}
    			wasInWater.remove(livingEntity);
    		} else {
    			// Speed boost while standing in rain
    			if (entityWorld.func_175727_C(livingEntity.func_233580_cy_()) || entityWorld.func_175727_C(new BlockPos(livingEntity.func_226277_ct_(), livingEntity.func_174813_aQ().field_72337_e, livingEntity.func_226281_cx_()))) {
    				livingEntity.func_195064_c(new EffectInstance(Effects.field_76424_c, 240, 2, false, false));
    			}
    		}
		}
    }
}
