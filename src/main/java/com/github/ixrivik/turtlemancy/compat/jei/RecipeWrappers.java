/*
 * Wraps each cauldron recipe and altar recipe in a holder that the JEI categories use as their
 * recipe class, reading its package-private recipe field directly.
 */
package com.github.ixrivik.turtlemancy.compat.jei;

import com.github.ixrivik.turtlemancy.common.recipes.AltarRecipe;
import com.github.ixrivik.turtlemancy.common.recipes.TurtlemyRecipe;

public class RecipeWrappers {
    public static class Turtlemy {
        TurtlemyRecipe recipe;
        public Turtlemy(TurtlemyRecipe recipeIn) {
            recipe = recipeIn;
        }
    }

    public static class Ritual {
        AltarRecipe recipe;
        public Ritual(AltarRecipe recipeIn) {
            recipe = recipeIn;
        }
    }
}
