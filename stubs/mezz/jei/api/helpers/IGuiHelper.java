// Stand-in for JEI's IGuiHelper so the mod runs without JEI; written from the mod's calls.
package mezz.jei.api.helpers;

import mezz.jei.api.gui.drawable.IDrawable;
import net.minecraft.util.ResourceLocation;

public interface IGuiHelper {
    IDrawable createDrawable(ResourceLocation texture, int u, int v, int width, int height);

    IDrawable getSlotDrawable();
}
