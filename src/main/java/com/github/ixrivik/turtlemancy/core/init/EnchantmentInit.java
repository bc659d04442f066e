/*
 * Registers the mod's single enchantment through a deferred register under the turtlemancy
 * namespace.
 */
package com.github.ixrivik.turtlemancy.core.init;

import com.github.ixrivik.turtlemancy.common.enchantments.TurtlesAquaAffinityEnchantment;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class EnchantmentInit {
	
	public static final DeferredRegister<Enchantment> ENCHANTMENTS = DeferredRegister.create(ForgeRegistries.ENCHANTMENTS, "turtlemancy");
	
	/**
	 * The supplier builds it at registration time as VERY_RARE, in the ARMOR_HEAD category, with
	 * the head as its only slot, so the instance exists only after enchantments are registered.
	 */
	public static final RegistryObject<Enchantment> TURTLES_AQUA_AFFINITY = ENCHANTMENTS.register("turtles_aqua_affinity", () -> new TurtlesAquaAffinityEnchantment(Enchantment.Rarity.VERY_RARE, EnchantmentType.ARMOR_HEAD, new EquipmentSlotType[] {EquipmentSlotType.HEAD}));
}
