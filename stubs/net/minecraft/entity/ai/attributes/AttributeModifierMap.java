// Stand-in for Minecraft's AttributeModifierMap.
package net.minecraft.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;

public class AttributeModifierMap {
    private final Map<Attribute, Double> bases;

    private AttributeModifierMap(Map<Attribute, Double> bases) {
        this.bases = bases;
    }

    public static MutableAttribute func_233803_a_() { return new MutableAttribute(); }

    public Map<Attribute, ModifiableAttributeInstance> createInstances() {
        Map<Attribute, ModifiableAttributeInstance> out = new LinkedHashMap<>();
        bases.forEach((a, v) -> out.put(a, new ModifiableAttributeInstance(a, v)));
        return out;
    }

    public static class MutableAttribute {
        private final Map<Attribute, Double> bases = new LinkedHashMap<>();

        public MutableAttribute func_233814_a_(Attribute a) { return a == null ? this : func_233815_a_(a, a.func_111108_a()); }

        public MutableAttribute func_233815_a_(Attribute a, double value) {
            if (a != null) bases.put(a, value);
            return this;
        }

        public AttributeModifierMap func_233813_a_() { return new AttributeModifierMap(new LinkedHashMap<>(bases)); }
    }
}
