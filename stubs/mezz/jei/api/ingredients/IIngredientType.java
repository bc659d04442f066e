// Stand-in for JEI's IIngredientType so the mod runs without JEI; written from the mod's calls.
package mezz.jei.api.ingredients;

public interface IIngredientType<T> {
    Class<? extends T> getIngredientClass();
}
