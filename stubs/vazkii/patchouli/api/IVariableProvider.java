// Stand-in for Patchouli's IVariableProvider (a page's variables by key) so the mod runs without Patchouli; written from the mod's calls.
package vazkii.patchouli.api;

public interface IVariableProvider {
    IVariable get(String key);

    boolean has(String key);
}
