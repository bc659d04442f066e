// Stand-in for Patchouli's IComponentProcessor so the mod runs without Patchouli; written from the mod's calls.
package vazkii.patchouli.api;

public interface IComponentProcessor {
    void setup(IVariableProvider variables);

    IVariable process(String key);
}
