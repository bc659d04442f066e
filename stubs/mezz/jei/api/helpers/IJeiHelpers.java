// Stand-in for JEI's IJeiHelpers so the mod runs without JEI; written from the mod's calls.
package mezz.jei.api.helpers;

public interface IJeiHelpers {
    IGuiHelper getGuiHelper();
}
