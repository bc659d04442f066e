/*
 * Declares the mod's entity types in a deferred register under the turtlemancy namespace. Four
 * types are built lazily inside register suppliers. The magma turtle type is built when the class
 * loads, and its supplier only hands that instance over. Each type takes a constructor reference
 * for both the normal and the custom client factory, and is named with its full id string.
 */
package com.github.ixrivik.turtlemancy.core.init;

import com.github.ixrivik.turtlemancy.common.entities.BubbleEntity;
import com.github.ixrivik.turtlemancy.common.entities.BubbleProjectile;
import com.github.ixrivik.turtlemancy.common.entities.MagicPearlEntity;
import com.github.ixrivik.turtlemancy.common.entities.MagmaTurtleEntity;
import com.github.ixrivik.turtlemancy.common.entities.TurtleBoatEntity;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class EntityTypeInit {

	/**
	 * Supplier-built types exist only after this register runs and are read through get().
	 */
	public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITIES, "turtlemancy");
	
	/**
	 * The name passed last is new ResourceLocation("turtlemancy", "turtle_boat").toString(), which
	 * is "turtlemancy:turtle_boat", the same id the entry is registered under.
	 */
	public static final RegistryObject<EntityType<TurtleBoatEntity>> TURTLE_BOAT = ENTITY_TYPES.register("turtle_boat", () -> EntityType.Builder.<TurtleBoatEntity>func_220322_a(TurtleBoatEntity::new, EntityClassification.MISC).func_220321_a(1.375F, 0.5625F).func_233606_a_(10).setCustomClientFactory(TurtleBoatEntity::new).func_206830_a(new ResourceLocation("turtlemancy", "turtle_boat").toString()));
	/**
	 * These three entries copy the boat's builder chain, including the 1.375F and 0.5625F floats
	 * and the 10, and differ only in class and id.
	 */
	public static final RegistryObject<EntityType<BubbleEntity>> BUBBLE_ENTITY = ENTITY_TYPES.register("bubble_entity", () -> EntityType.Builder.<BubbleEntity>func_220322_a(BubbleEntity::new, EntityClassification.MISC).func_220321_a(1.375F, 0.5625F).func_233606_a_(10).setCustomClientFactory(BubbleEntity::new).func_206830_a(new ResourceLocation("turtlemancy", "bubble_entity").toString()));
	public static final RegistryObject<EntityType<BubbleProjectile>> BUBBLE_PROJECTILE_ENTITY = ENTITY_TYPES.register("bubble_projectile_entity", () -> EntityType.Builder.<BubbleProjectile>func_220322_a(BubbleProjectile::new, EntityClassification.MISC).func_220321_a(1.375F, 0.5625F).func_233606_a_(10).setCustomClientFactory(BubbleProjectile::new).func_206830_a(new ResourceLocation("turtlemancy", "bubble_projectile_entity").toString()));
	public static final RegistryObject<EntityType<MagicPearlEntity>> BLESSED_OR_CURSED_PEARL_ENTITY = ENTITY_TYPES.register("blessed_or_cursed_pearl_entity", () -> EntityType.Builder.<MagicPearlEntity>func_220322_a(MagicPearlEntity::new, EntityClassification.MISC).func_220321_a(1.375F, 0.5625F).func_233606_a_(10).setCustomClientFactory(MagicPearlEntity::new).func_206830_a(new ResourceLocation("turtlemancy", "blessed_or_cursed_pearl_entity").toString()));
	/**
	 * MAGMA_TURTLE_TYPE is built when the class loads, not inside a supplier, so it exists before
	 * registration. MAGMA_TURTLE hands this same instance to the register.
	 */
	public static final EntityType<MagmaTurtleEntity> MAGMA_TURTLE_TYPE = EntityType.Builder.<MagmaTurtleEntity>func_220322_a(MagmaTurtleEntity::new, EntityClassification.CREATURE).func_220320_c().func_220321_a(1.2F, 0.4F).func_233606_a_(10).setCustomClientFactory(MagmaTurtleEntity::new).func_206830_a(new ResourceLocation("turtlemancy", "magma_turtle").toString());
	/**
	 * The supplier returns MAGMA_TURTLE_TYPE instead of a new type. Registering it twice would fail.
	 */
	public static final RegistryObject<EntityType<MagmaTurtleEntity>> MAGMA_TURTLE = ENTITY_TYPES.register("magma_turtle", () -> MAGMA_TURTLE_TYPE);
	
}
