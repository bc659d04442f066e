package com.github.ixrivik.turtlemancy.common.recipes;

import com.github.ixrivik.turtlemancy.compat.jei.RecipeWrappers;
import com.github.ixrivik.turtlemancy.config.CommonConfig;
import com.github.ixrivik.turtlemancy.core.init.ItemInit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.potion.PotionUtils;
import net.minecraft.potion.Potions;
import net.minecraft.util.ResourceLocation;

/*
    All functionality relating to Turtlemy recipes.
 */

public class TurtlemyRecipes {

    // Map from recipe ID (ResourceLocation) to TurtlemyRecipe

    public static Map<ResourceLocation, TurtlemyRecipe> recipes = new HashMap<>();

    public static TurtlemyRecipe fobRecipe;

    public static void register(TurtlemyRecipe recipe) {
        ResourceLocation loc = recipe.getRegistryName();
        // The assert only runs when assertions are enabled; otherwise a recipe with a null name is
        // stored under the HashMap's null key.
        assert loc != null;
        // Names are the only key, so registering a second recipe with an equal name silently
        // replaces the first.
        recipes.put(loc, recipe);
    }

    public static TurtlemyRecipe getRecipe(ResourceLocation loc){
        // Returns null when no recipe has this name.
        return recipes.get(loc);
    }

    // Returns a list of recipe wrappers for use with JEI

    public static List<RecipeWrappers.Turtlemy> getWrappedRecipes(){

        // The list follows HashMap iteration order, not the order recipes were registered in init.
        List<RecipeWrappers.Turtlemy> wrappers = new ArrayList<>();

        for (Map.Entry<ResourceLocation, TurtlemyRecipe> entry: recipes.entrySet()) {
            wrappers.add(new RecipeWrappers.Turtlemy(entry.getValue()));
        }

        return wrappers;
    }

    // Does the actual mixing, returning an empty item stack if nothing can be made

    public static ItemStack turtleMix(List<ItemEntity> items){
        // Reused for every recipe; it is cleared at the start of each pass.
        List<ResourceLocation> checkAnswer = new ArrayList<>();

        List<ResourceLocation> names = new ArrayList<>();

        // Each entity adds its ID once, whatever its stack count, so one entity can satisfy only
        // one listed ingredient.
        for(ItemEntity i : items){
            names.add(i.func_92059_d().func_77946_l().func_77973_b().getRegistryName());
        }

        // Matching is a subset test: items not in the recipe do not stop a match. If one recipe's
        // ingredients are a subset of another's, for example {A} and {A, B} with both A and B
        // present, either may win, depending on HashMap order.
        for(Map.Entry<ResourceLocation, TurtlemyRecipe> recipe : recipes.entrySet()){
            checkAnswer.clear();
            // retainAll keeps duplicates from the recipe side, so a recipe listing the same ID
            // twice would still match when only one entity of that item is present.
            checkAnswer.addAll(recipe.getValue().getRecipe());

            // After this checkAnswer only contains the recipe items which also feature in names

            checkAnswer.retainAll(names);

            // if checkAnswer is the same size after doing the retainAll then
            // every recipe item is present, so we've found a matching recipe!

            if(checkAnswer.size() == recipe.getValue().getRecipe().size()){

                // Entities are consumed in list order; the first entity carrying each needed ID is
                // the one used.
                for(ItemEntity i : items){
                    ResourceLocation in = i.func_92059_d().func_77946_l().func_77973_b().getRegistryName();

                    // Use up one of each matched item

                    if(checkAnswer.contains(in)){
                        i.func_92059_d().func_190920_e(i.func_92059_d().func_190916_E() - 1);
                        // remove(Object) drops one occurrence, so a second entity of the same item
                        // is left untouched unless the recipe lists that ID again.
                        checkAnswer.remove(in);
                    }
                }
                // Returned only after the inputs have been used up; the first matching recipe ends
                // the search.
                return recipe.getValue().getOutput().func_77946_l();
            }
        }
        return ItemStack.field_190927_a;
    }

    /**
     * Registration order here does not affect matching, since recipes are looked up by name in a
     * HashMap. Nothing clears the map, so calling this again overwrites recipes with equal names
     * but keeps any that were not re-registered.
     */
    public static void init(){

        TurtlemyRecipe recipe;

        // Basic intermediate pearl recipe

        recipe = new TurtlemyRecipe(new ItemStack(ItemInit.PEARL.get()));
        recipe.add(ItemInit.OYSTER.getId());
        register(recipe);

        // Glass from sand

        recipe = new TurtlemyRecipe(new ItemStack(Items.field_221650_am));
        recipe.add(Items.field_221548_A.getRegistryName());
        register(recipe);

        // FoB from bedrock, if the recipe is enabled in the config

        if(CommonConfig.turtlemy_bedrock.get()){
            // fobRecipe stays null when this config flag is off, so code reading it has to handle
            // null. The output is a stack of 9.
            fobRecipe = new TurtlemyRecipe(new ItemStack(ItemInit.FOB.get(), 9));
            fobRecipe.add(Items.field_221598_z.getRegistryName());
            register(fobRecipe);
        }

        // Dried Kelp from Kelp

        recipe = new TurtlemyRecipe(new ItemStack(Items.field_203180_bP));
        recipe.add(Items.field_222066_kO.getRegistryName());
        register(recipe);

        // Mossy cobble

        recipe = new TurtlemyRecipe(new ItemStack(Items.field_221653_bO));
        recipe.add(Items.field_221582_j.getRegistryName());
        recipe.add(Items.field_221585_m.getRegistryName());
        register(recipe);

        // Mossy Stone Bricks

        recipe = new TurtlemyRecipe(new ItemStack(Items.field_221725_cY));
        recipe.add(Items.field_221582_j.getRegistryName());
        recipe.add(Items.field_221723_cX.getRegistryName());
        register(recipe);

        // End Stone using enderman essence

        recipe = new TurtlemyRecipe(new ItemStack(Items.field_221828_dx));
        recipe.add(Items.field_221582_j.getRegistryName());
        recipe.add(ItemInit.ENDERMAN_ESSENCE.getId());
        register(recipe);

        // Rabbit Hide using animal essence

        recipe = new TurtlemyRecipe(new ItemStack(Items.field_179555_bs));
        recipe.add(Items.field_151116_aA.getRegistryName());
        recipe.add(Items.field_151150_bK.getRegistryName());
        recipe.add(ItemInit.ANIMAL_ESSENCE.getId());
        register(recipe);

        // Milk bucket using animal essence

        recipe = new TurtlemyRecipe(new ItemStack(Items.field_151117_aB));
        recipe.add(ItemInit.ANIMAL_ESSENCE.getId());
        recipe.add(Items.field_151133_ar.getRegistryName());
        register(recipe);

        // Improved (lazy) scutes from LFoB and scutes

        recipe = new TurtlemyRecipe(new ItemStack(ItemInit.IMPROVED_SCUTE.get()));
        recipe.add(Items.field_203183_eM.getRegistryName());
        recipe.add(ItemInit.LFOB.getId());
        register(recipe);

        // Improved magma (lazy) scutes from LFoB and magma scutes

        recipe = new TurtlemyRecipe(new ItemStack(ItemInit.IMPROVED_MAGMA_SCUTE.get()));
        recipe.add(ItemInit.MAGMA_SCUTE.getId());
        recipe.add(ItemInit.LFOB.getId());
        register(recipe);

        // Spider eyes from arthropod essence and pearl

        recipe = new TurtlemyRecipe(new ItemStack(Items.field_151070_bp));
        recipe.add(ItemInit.ARTHROPOD_ESSENCE.getId());
        recipe.add(ItemInit.PEARL.getId());
        register(recipe);

        // Leather from rotten flesh and human essence

        recipe = new TurtlemyRecipe(new ItemStack(Items.field_151116_aA));
        recipe.add(Items.field_151078_bh.getRegistryName());
        recipe.add(ItemInit.HUMAN_ESSENCE.getId());
        register(recipe);

        // Gunpowder

        recipe = new TurtlemyRecipe(new ItemStack(Items.field_151016_H));
        recipe.add(Items.field_151137_ax.getRegistryName());
        recipe.add(Items.field_151044_h.getRegistryName());
        recipe.add(Items.field_196155_l.getRegistryName());
        register(recipe);

        // Soul sand using undead essence

        recipe = new TurtlemyRecipe(new ItemStack(Items.field_221693_cI));
        recipe.add(ItemInit.UNDEAD_ESSENCE.getId());
        recipe.add(Items.field_221658_aq.getRegistryName());
        register(recipe);

        // Turtle Curse from improved magma scute and pearl

        recipe = new TurtlemyRecipe(new ItemStack(ItemInit.TURTLE_CURSE.get()));
        recipe.add(ItemInit.IMPROVED_MAGMA_SCUTE.getId());
        recipe.add(ItemInit.PEARL.getId());
        register(recipe);

        // Turtle Bless from improved scute and pearl

        recipe = new TurtlemyRecipe(new ItemStack(ItemInit.TURTLE_BLESS.get()));
        recipe.add(ItemInit.IMPROVED_SCUTE.getId());
        recipe.add(ItemInit.PEARL.getId());
        register(recipe);

        // Crying Obsidian

        recipe = new TurtlemyRecipe(new ItemStack(Items.field_234797_rz_));
        recipe.add(Items.field_221655_bP.getRegistryName());
        recipe.add(Items.field_221959_hL.getRegistryName());
        recipe.add(Items.field_196126_bm.getRegistryName());
        register(recipe);

        // Blaze rod using an improved magma scute and glowstone dust

        recipe = new TurtlemyRecipe(new ItemStack(Items.field_151072_bj));
        recipe.add(Items.field_151055_y.getRegistryName());
        recipe.add(ItemInit.IMPROVED_MAGMA_SCUTE.getId());
        recipe.add(Items.field_151114_aO.getRegistryName());
        register(recipe);

        // Turtle Egg from an egg, a scute, an empty pearl and turtle essence

        TurtlemyRecipe turtlemyRecipe = new TurtlemyRecipe(new ItemStack(Items.field_221943_hD));
        turtlemyRecipe.add(Items.field_151110_aK.getRegistryName());
        turtlemyRecipe.add(Items.field_203183_eM.getRegistryName());
        turtlemyRecipe.add(ItemInit.EMPTY_PEARL.getId());
        turtlemyRecipe.add(ItemInit.TURTLE_ESSENCE.getId());
        register(turtlemyRecipe);

        // Magma Turtle Egg from an egg, a magma scute, an empty pearl and turtle essence

        turtlemyRecipe = new TurtlemyRecipe(new ItemStack(ItemInit.MAGMA_TURTLE_EGG.get()));
        turtlemyRecipe.add(Items.field_151110_aK.getRegistryName());
        turtlemyRecipe.add(ItemInit.MAGMA_SCUTE.getId());
        turtlemyRecipe.add(ItemInit.EMPTY_PEARL.getId());
        turtlemyRecipe.add(ItemInit.TURTLE_ESSENCE.getId());
        register(turtlemyRecipe);

        // Glowstone dust using a pearl

        recipe = new TurtlemyRecipe(new ItemStack(Items.field_151114_aO));
        recipe.add(Items.field_151137_ax.getRegistryName());
        recipe.add(ItemInit.PEARL.getId());
        recipe.add(Items.field_222081_ls.getRegistryName());
        register(recipe);

        // Ender Pearls from existing ender pearl and empty pearl and enderman essence

        recipe = new TurtlemyRecipe(new ItemStack(Items.field_151079_bi, 2), new ResourceLocation("turtlemancy", "turtlemy_ender_pearl"));
        recipe.add(Items.field_151079_bi.getRegistryName());
        recipe.add(ItemInit.EMPTY_PEARL.getId());
        recipe.add(ItemInit.ENDERMAN_ESSENCE.getId());
        register(recipe);

        // Scutes using turtle essence

        recipe = new TurtlemyRecipe(new ItemStack(Items.field_203183_eM));
        recipe.add(Items.field_151054_z.getRegistryName());
        recipe.add(Items.field_151166_bC.getRegistryName());
        recipe.add(ItemInit.TURTLE_ESSENCE.getId());
        register(recipe);

        // Magma Scutes using turtle essence

        recipe = new TurtlemyRecipe(new ItemStack(ItemInit.MAGMA_SCUTE.get()));
        recipe.add(Items.field_151054_z.getRegistryName());
        recipe.add(Items.field_151065_br.getRegistryName());
        recipe.add(ItemInit.TURTLE_ESSENCE.getId());
        register(recipe);

        // Cobwebs from string, soul sand, arthropod essence

        recipe = new TurtlemyRecipe(new ItemStack(Items.field_221672_ax));
        recipe.add(Items.field_151007_F.getRegistryName());
        recipe.add(Items.field_221693_cI.getRegistryName());
        recipe.add(ItemInit.ARTHROPOD_ESSENCE.getId());
        register(recipe);

        // Skeleton skull using undead essence

        recipe = new TurtlemyRecipe(new ItemStack(Items.field_196182_dv));
        recipe.add(Items.field_221689_cG.getRegistryName());
        recipe.add(Items.field_151045_i.getRegistryName());
        recipe.add(Items.field_221964_gn.getRegistryName());
        recipe.add(ItemInit.UNDEAD_ESSENCE.getId());
        register(recipe);

        // Zombie head using rotten flesh and undead essence

        recipe = new TurtlemyRecipe(new ItemStack(Items.field_196185_dy));
        recipe.add(Items.field_221689_cG.getRegistryName());
        recipe.add(Items.field_151045_i.getRegistryName());
        recipe.add(Items.field_151078_bh.getRegistryName());
        recipe.add(ItemInit.UNDEAD_ESSENCE.getId());
        register(recipe);

        // Dragon head using end stone and enderman essence

        recipe = new TurtlemyRecipe(new ItemStack(Items.field_196151_dA));
        recipe.add(Items.field_221689_cG.getRegistryName());
        recipe.add(Items.field_234759_km_.getRegistryName());
        recipe.add(Items.field_221828_dx.getRegistryName());
        recipe.add(ItemInit.ENDERMAN_ESSENCE.getId());
        register(recipe);

        // Human Pearl from human essence and an empty pearl

        recipe = new TurtlemyRecipe(new ItemStack(ItemInit.HUMAN_PEARL.get()));
        recipe.add(ItemInit.HUMAN_ESSENCE.getId());
        recipe.add(ItemInit.EMPTY_PEARL.getId());
        register(recipe);

        // Heart of the sea using water creature essence and an empty pearl

        recipe = new TurtlemyRecipe(new ItemStack(Items.field_205158_fa));
        recipe.add(ItemInit.WATER_CREATURE_ESSENCE.getId());
        recipe.add(ItemInit.EMPTY_PEARL.getId());
        recipe.add(Items.field_151045_i.getRegistryName());
        recipe.add(Items.field_221944_gd.getRegistryName());
        register(recipe);

        // Harming potions

        recipe = new TurtlemyRecipe(PotionUtils.func_185188_a(new ItemStack(Items.field_151068_bn), Potions.field_185253_y), new ResourceLocation("turtlemancy", "harming_potion"));
        recipe.add(Items.field_151065_br.getRegistryName());
        recipe.add(Items.field_151071_bq.getRegistryName());
        recipe.add(Items.field_151069_bo.getRegistryName());
        register(recipe);

        // Poison potions using a spider eye

        recipe = new TurtlemyRecipe(PotionUtils.func_185188_a(new ItemStack(Items.field_151068_bn), Potions.field_185219_B), new ResourceLocation("turtlemancy", "poison_potion"));
        recipe.add(Items.field_151075_bm.getRegistryName());
        recipe.add(Items.field_151070_bp.getRegistryName());
        recipe.add(Items.field_151069_bo.getRegistryName());
        register(recipe);

        // Regeneration potions using a blessed pearl and turtle essence

        recipe = new TurtlemyRecipe(PotionUtils.func_185188_a(new ItemStack(Items.field_151068_bn), Potions.field_185222_E), new ResourceLocation("turtlemancy", "regeneration_potion"));
        recipe.add(ItemInit.BLESSED_PEARL.getId());
        recipe.add(ItemInit.TURTLE_ESSENCE.getId());
        recipe.add(Items.field_151069_bo.getRegistryName());
        recipe.add(Items.field_151071_bq.getRegistryName());
        register(recipe);
    }
}
