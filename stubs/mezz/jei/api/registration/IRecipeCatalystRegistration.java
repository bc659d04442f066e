// Stand-in for JEI's IRecipeCatalystRegistration so the mod runs without JEI; written from the mod's calls.
package mezz.jei.api.registration;

import net.minecraft.util.ResourceLocation;

public interface IRecipeCatalystRegistration {
    void addRecipeCatalyst(Object catalyst, ResourceLocation... categoryUids);
}
