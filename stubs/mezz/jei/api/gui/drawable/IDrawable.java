// Stand-in for JEI's IDrawable so the mod runs without JEI; written from the mod's calls.
package mezz.jei.api.gui.drawable;

public interface IDrawable {
    int getWidth();

    int getHeight();
}
