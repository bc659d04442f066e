// Stand-in for Minecraft's GameRules (the world's boolean rules with their defaults).
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

public class GameRules {
    /**
     * Only doMobLoot exists here and no rule can be changed, unlike Minecraft's full, settable
     * rule set.
     */
    public static final RuleKey<BooleanValue> field_223602_e = new RuleKey<>("doMobLoot", true);

    private final Map<RuleKey<?>, BooleanValue> values = new HashMap<>();

    public BooleanValue func_223585_a(RuleKey<BooleanValue> key) { return values.computeIfAbsent(key, k -> new BooleanValue(k.defaultValue)); }

    public boolean func_223586_b(RuleKey<BooleanValue> key) { return func_223585_a(key).func_223572_a(); }

    public static final class RuleKey<T> {
        private final String name;
        private final boolean defaultValue;

        public RuleKey(String name, boolean defaultValue) {
            this.name = name;
            this.defaultValue = defaultValue;
        }

        @Override
        public String toString() { return name; }
    }

    public static class BooleanValue {
        private boolean value;

        public BooleanValue(boolean value) { this.value = value; }

        public boolean func_223572_a() { return value; }

    }
}
