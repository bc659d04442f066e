// Stand-in for Minecraft's ModifiableAttributeInstance.
package net.minecraft.entity.ai.attributes;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class ModifiableAttributeInstance {
    private final Attribute attribute;
    private double base;
    private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<>();
    private final Set<UUID> persistent = new HashSet<>();

    public ModifiableAttributeInstance(Attribute attribute, double base) {
        this.attribute = attribute;
        this.base = base;
    }

    public boolean func_180374_a(AttributeModifier m) { return modifiers.containsKey(m.func_111167_a()); }

    public void func_233767_b_(AttributeModifier m) {
        if (modifiers.putIfAbsent(m.func_111167_a(), m) != null) throw new IllegalArgumentException("Modifier is already applied on this attribute!");
    }

    public void func_233769_c_(AttributeModifier m) {
        func_233767_b_(m);
        persistent.add(m.func_111167_a());
    }

    public void func_111124_b(AttributeModifier m) { func_188479_b(m.func_111167_a()); }

    public void func_188479_b(UUID id) {
        modifiers.remove(id);
        persistent.remove(id);
    }

    /**
     * Recomputed on each call; vanilla caches the value and notifies its owner through a callback
     * whenever modifiers change.
     */
    public double func_111126_e() {
        double v = base;
        for (AttributeModifier m : modifiers.values()) if (m.func_220375_c() == AttributeModifier.Operation.ADDITION) v += m.func_111164_d();
        double r = v;
        for (AttributeModifier m : modifiers.values()) if (m.func_220375_c() == AttributeModifier.Operation.MULTIPLY_BASE) r += v * m.func_111164_d();
        for (AttributeModifier m : modifiers.values()) if (m.func_220375_c() == AttributeModifier.Operation.MULTIPLY_TOTAL) r *= 1.0D + m.func_111164_d();
        return attribute.func_111109_a(r);
    }
}
