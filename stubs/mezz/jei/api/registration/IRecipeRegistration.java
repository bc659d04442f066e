// Stand-in for JEI's IRecipeRegistration so the mod runs without JEI; written from the mod's calls.
package mezz.jei.api.registration;

import java.util.Collection;

import net.minecraft.util.ResourceLocation;

public interface IRecipeRegistration {
    void addRecipes(Collection<?> recipes, ResourceLocation categoryUid);
}
