/*
 * Holds a static registry of altar rituals keyed by resource location, fills it with the built-in
 * set in init, and offers lookup by name plus a list of RecipeWrappers.Ritual objects. init builds
 * each AltarRecipe from an input id and an output stack, attaches extra items, material lists or
 * entity types, then passes it to register, which stores it in the shared map. getRecipe and
 * getWrappedRecipes see only what has been registered, so init must run before them. The map is
 * public, mutable static state with no synchronization.
 */
package com.github.ixrivik.turtlemancy.common.recipes;

import com.github.ixrivik.turtlemancy.compat.jei.RecipeWrappers;
import com.github.ixrivik.turtlemancy.core.init.EnchantmentInit;
import com.github.ixrivik.turtlemancy.core.init.ItemInit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.enchantment.EnchantmentData;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.EntityType;
import net.minecraft.item.EnchantedBookItem;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.ResourceLocation;

public class AltarRecipes {

	/**
	 * Keys are recipe registry names; a HashMap keeps one entry per key and no insertion order, so
	 * registering a recipe under an existing name replaces the earlier one.
	 */
	public static Map<ResourceLocation, AltarRecipe> recipes = new HashMap<ResourceLocation, AltarRecipe>();
	
	public static void register(AltarRecipe recipe) {
		ResourceLocation loc = recipe.getRegistryName();
		// The assert is checked only when assertions are enabled; otherwise a null name is stored,
		// since HashMap accepts a null key, and a later null-named recipe overwrites it.
		assert(loc != null);
		recipes.put(loc, recipe);
	}
	
	/**
	 * Returns null for any name not in the map, including every name before init has run.
	 */
	public static AltarRecipe getRecipe(ResourceLocation nameIn) {
		return recipes.get(nameIn);
	}
	
	/**
	 * Builds a new list on each call, with one Ritual per registered recipe, ordered by HashMap
	 * iteration rather than by registration.
	 */
	public static List<RecipeWrappers.Ritual> getWrappedRecipes() {
		List<RecipeWrappers.Ritual> wrappers = new ArrayList<RecipeWrappers.Ritual>();
		for(Map.Entry<ResourceLocation, AltarRecipe> entry : recipes.entrySet()) {
			wrappers.add(new RecipeWrappers.Ritual(entry.getValue()));
		}
		return wrappers;
	}
	
	//===================Default recipes=======================
	
	public static void init() {
		
		// Scratch list shared by every multi-material recipe: each block fills it, hands it to
		// addMaterials and then clears it, so the next recipe starts from an empty list.
		List<ResourceLocation> materials = new ArrayList<ResourceLocation>();
		
		AltarRecipe repair = new AltarRecipe(Items.field_151048_u.getRegistryName(), new ItemStack(Items.field_151048_u), new ResourceLocation("turtlemancy", "repair_ritual"));
		// addItem takes a resource location and a count, here 1.
		repair.addItem(Items.field_151137_ax.getRegistryName(), 1);
		register(repair);
		
		// No name is passed here, unlike repair above, so this recipe's map key comes from the
		// two-argument AltarRecipe constructor.
		AltarRecipe bewitchedShell = new AltarRecipe(ItemInit.OYSTER.getId(), new ItemStack(ItemInit.BEWITCHED_SHELL.get()));
		bewitchedShell.addItem(Items.field_196128_bn.getRegistryName(), 10);
		register(bewitchedShell);
		
		AltarRecipe indestructiblePearl = new AltarRecipe(ItemInit.EMPTY_PEARL.getId(), new ItemStack(ItemInit.INDESTRUCTIBLE_PEARL.get()));
		materials.add(Items.field_221655_bP.getRegistryName());
		materials.add(Items.field_151045_i.getRegistryName());
		materials.add(ItemInit.FOB.get().getRegistryName());
		materials.add(ItemInit.IMPROVED_SCUTE.get().getRegistryName());
		indestructiblePearl.addMaterials(materials);
		materials.clear();
		register(indestructiblePearl);
		
		AltarRecipe advancedWand = new AltarRecipe(ItemInit.TURTLEMANCER_WAND.getId(), new ItemStack(ItemInit.ADVANCED_WAND.get()));
		advancedWand.addItem(ItemInit.INDESTRUCTIBLE_PEARL.getId(), 1);
		register(advancedWand);
		
		AltarRecipe darkAdvancedWand = new AltarRecipe(ItemInit.DARK_TURTLEMANCER_WAND.getId(), new ItemStack(ItemInit.DARK_ADVANCED_WAND.get()));
		darkAdvancedWand.addItem(ItemInit.INDESTRUCTIBLE_PEARL.getId(), 1);
		register(darkAdvancedWand);
		
		ItemStack enchantedBoots = new ItemStack(ItemInit.TURTLE_BOOTS.get());
		// The output stack is enchanted at level 3 before the recipe is built, so featherFalling
		// receives the already-modified stack.
		enchantedBoots.func_77966_a(Enchantments.field_180309_e, 3);
		AltarRecipe featherFalling = new AltarRecipe(ItemInit.TURTLE_BOOTS.getId(), enchantedBoots);
		featherFalling.addItem(Items.field_151008_G.getRegistryName(), 30);
		// addMob attaches an entity type to the recipe alongside the item count of 30.
		featherFalling.addMob(EntityType.field_200795_i);
		register(featherFalling);
		
		AltarRecipe evilHumanPearl = new AltarRecipe(ItemInit.HUMAN_PEARL.getId(), new ItemStack(ItemInit.EVIL_HUMAN_PEARL.get()));
		evilHumanPearl.addItem(Items.field_151166_bC.getRegistryName(), 1);
		register(evilHumanPearl);
		
		// Output stack has a count of 30, matching the addItem count of 30 on the next line.
		AltarRecipe tippedRecipe = new AltarRecipe(Items.field_151068_bn.getRegistryName(), new ItemStack(Items.field_185167_i, 30), new ResourceLocation("turtlemancy", "tipped_arrows"));
		tippedRecipe.addItem(Items.field_151032_g.getRegistryName(), 30);
		register(tippedRecipe);
		
		//
		// Slave-creation
		//
		
		AltarRecipe summonTurtle = new AltarRecipe(ItemInit.TURTLE_ESSENCE.getId(), new ItemStack(Items.field_151069_bo), new ResourceLocation("turtlemancy", "summon_turtle"));
		materials.add(ItemInit.FOB.getId());
		materials.add(Items.field_221739_dF.getRegistryName());
		materials.add(ItemInit.BLESSED_PEARL.get().getRegistryName());
		summonTurtle.addMaterials(materials);
		materials.clear();
		register(summonTurtle);
		
		AltarRecipe summonMagmaTurtle = new AltarRecipe(ItemInit.TURTLE_ESSENCE.getId(), new ItemStack(Items.field_151069_bo), new ResourceLocation("turtlemancy", "summon_magma_turtle"));
		materials.add(ItemInit.IMPROVED_MAGMA_SCUTE.getId());
		materials.add(Items.field_221858_em.getRegistryName());
		materials.add(ItemInit.CURSED_PEARL.get().getRegistryName());
		summonMagmaTurtle.addMaterials(materials);
		materials.clear();
		register(summonMagmaTurtle);
		
		AltarRecipe summonWitch = new AltarRecipe(ItemInit.HUMAN_ESSENCE.getId(), new ItemStack(Items.field_151069_bo), new ResourceLocation("turtlemancy", "summon_witch"));
		materials.add(Items.field_222089_ms.getRegistryName());
		materials.add(Items.field_221824_dv.getRegistryName());
		summonWitch.addMaterials(materials);
		materials.clear();
		register(summonWitch);
		
		AltarRecipe summonSlime = new AltarRecipe(ItemInit.TURTLE_ESSENCE.getId(), new ItemStack(Items.field_151069_bo), new ResourceLocation("turtlemancy", "summon_slime"));
		materials.add(Items.field_226638_pX_.getRegistryName());
		materials.add(Items.field_221816_dr.getRegistryName());
		summonSlime.addMaterials(materials);
		materials.clear();
		register(summonSlime);
		
		AltarRecipe summonShulker = new AltarRecipe(ItemInit.ENDERMAN_ESSENCE.getId(), new ItemStack(Items.field_151069_bo), new ResourceLocation("turtlemancy", "summon_shulker"));
		materials.add(ItemInit.BEWITCHED_SHELL.getId());
		materials.add(Items.field_221659_bR.getRegistryName());
		summonShulker.addMaterials(materials);
		materials.clear();
		register(summonShulker);
		
		// Mixes both styles: one item plus one entity type, with no material list.
		AltarRecipe summonSkeletonHorse = new AltarRecipe(ItemInit.ANIMAL_ESSENCE.getId(), new ItemStack(Items.field_151069_bo), new ResourceLocation("turtlemancy", "summon_skeleton_horse"));
		summonSkeletonHorse.addItem(Items.field_196182_dv.getRegistryName(), 1);
		summonSkeletonHorse.addMob(EntityType.field_200762_B);
		register(summonSkeletonHorse);
		
		AltarRecipe summonGuardian = new AltarRecipe(ItemInit.WATER_CREATURE_ESSENCE.getId(), new ItemStack(Items.field_151069_bo), new ResourceLocation("turtlemancy", "summon_guardian"));
		materials.add(Items.field_221967_hP.getRegistryName());
		materials.add(Items.field_221965_hO.getRegistryName());
		materials.add(Items.field_221654_ao.getRegistryName());
		summonGuardian.addMaterials(materials);
		materials.clear();
		register(summonGuardian);
		
		AltarRecipe summonGhast = new AltarRecipe(ItemInit.UNDEAD_ESSENCE.getId(), new ItemStack(Items.field_151069_bo), new ResourceLocation("turtlemancy", "summon_ghast"));
		materials.add(Items.field_234797_rz_.getRegistryName());
		materials.add(Items.field_151059_bz.getRegistryName());
		summonGhast.addMaterials(materials);
		materials.clear();
		register(summonGhast);
		
		//
		// Artifact-creation
		//
		
		AltarRecipe forgiveness = new AltarRecipe(Items.field_151156_bN.getRegistryName(), new ItemStack(ItemInit.NETHER_STAR_OF_FORGIVENESS.get()));
		// One item at count 1; the output is a mod item rather than a vanilla one.
		forgiveness.addItem(Items.field_151073_bk.getRegistryName(), 1);
		register(forgiveness);
		
		//
		// Items- creation
		//
		
		AltarRecipe deathAndLife = new AltarRecipe(ItemInit.FOB.getId(), new ItemStack(Items.field_203183_eM, 2), new ResourceLocation("turtlemancy", "death_and_life"));
		deathAndLife.addMob(EntityType.field_203099_aq);
		register(deathAndLife);
		
		AltarRecipe witherSkull = new AltarRecipe(Items.field_196182_dv.getRegistryName(), new ItemStack(Items.field_196183_dw));
		witherSkull.addItem(ItemInit.CURSED_PEARL.getId(), 1);
		// Uses the same entity type as deathAndLife, so both recipes attach it.
		witherSkull.addMob(EntityType.field_203099_aq);
		register(witherSkull);
		
		ItemStack enchantedChest = new ItemStack(ItemInit.TURTLE_CHESTPLATE.get());
		enchantedChest.func_77966_a(Enchantments.field_92091_k, 3);
		AltarRecipe thorns = new AltarRecipe(ItemInit.TURTLE_CHESTPLATE.getId(), enchantedChest,  new ResourceLocation("turtlemancy", "thorns"));
		thorns.addItem(ItemInit.INDESTRUCTIBLE_PEARL.getId(), 1);
		register(thorns);
		
		// A fresh stack is made so the unbreaking enchantment goes onto a different stack object
		// than the one passed to the thorns recipe.
		enchantedChest = new ItemStack(ItemInit.TURTLE_CHESTPLATE.get());
		enchantedChest.func_77966_a(Enchantments.field_185307_s, 3);
		AltarRecipe unbreaking = new AltarRecipe(ItemInit.TURTLE_CHESTPLATE.getId(), enchantedChest, new ResourceLocation("turtlemancy", "unbreaking"));
		unbreaking.addItem(ItemInit.INDESTRUCTIBLE_PEARL.getId(), 1);
		register(unbreaking);
		
		// Same input id as repair, so the two are kept apart in the map only by their names:
		// repair_ritual for repair, and whatever the constructor gives trident.
		AltarRecipe trident = new AltarRecipe(Items.field_151048_u.getRegistryName(), new ItemStack(Items.field_203184_eO));
		materials.add(Items.field_221944_gd.getRegistryName());
		materials.add(Items.field_221646_ak.getRegistryName());
		materials.add(Items.field_221883_fZ.getRegistryName());
		trident.addMaterials(materials);
		materials.clear();
		register(trident);
		
		//
		// Charms-creation
		//
		
		AltarRecipe bracelet = new AltarRecipe(Items.field_205158_fa.getRegistryName(), new ItemStack(ItemInit.HEART_OF_THE_SEA_BRACELET.get()));
		bracelet.addItem(Items.field_151043_k.getRegistryName(), 6);
		register(bracelet);
		
		// Same input id as bracelet; the two differ in output, added item and count (15 here, 6
		// there).
		AltarRecipe magmaHeart = new AltarRecipe(Items.field_205158_fa.getRegistryName(), new ItemStack(ItemInit.MAGMA_HEART.get()));
		magmaHeart.addItem(Items.field_221958_gk.getRegistryName(), 15);
		register(magmaHeart);
		
		//
		// Enchantments
		//
		ItemStack enchantedBook = new ItemStack(Items.field_151134_bR);
		// The static EnchantedBookItem call receives the book stack and an EnchantmentData at
		// level 1 before the recipe is built, so turtlesAffinity gets the prepared book.
		EnchantedBookItem.func_92115_a(enchantedBook, new EnchantmentData(EnchantmentInit.TURTLES_AQUA_AFFINITY.get(), 1));
		AltarRecipe turtlesAffinity = new AltarRecipe(Items.field_151122_aG.getRegistryName(), enchantedBook, new ResourceLocation("turtlemancy", "affinity"));
		turtlesAffinity.addItem(ItemInit.IMPROVED_SCUTE.getId(), 5);
		register(turtlesAffinity);
	}
}
