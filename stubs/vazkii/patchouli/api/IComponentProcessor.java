// Stand-in for Patchouli's IComponentProcessor.
package vazkii.patchouli.api;

public interface IComponentProcessor {
    void setup(IVariableProvider variables);

    IVariable process(String key);
}
