// Stand-in for Patchouli's IVariableProvider (a page's variables by key).
package vazkii.patchouli.api;

public interface IVariableProvider {
    IVariable get(String key);

    boolean has(String key);
}
