// Stand-in for Minecraft's AdvancementProgress.
package net.minecraft.advancements;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class AdvancementProgress {
    /**
     * Each criterion keeps only a done flag in this stub, while Minecraft's progress also records
     * when it was obtained.
     */
    private final Map<String, Boolean> criteria = new LinkedHashMap<>();
    private String[][] requirements = new String[0][];

    public void func_192099_a(Set<String> names, String[][] requirements) {
        criteria.keySet().retainAll(names);
        for (String n : names) criteria.putIfAbsent(n, false);
        this.requirements = requirements;
    }

    public boolean func_192105_a() {
        if (requirements.length == 0) return false;
        for (String[] group : requirements) {
            boolean any = false;
            for (String c : group) any |= criteria.getOrDefault(c, false);
            if (!any) return false;
        }
        return true;
    }

    public boolean func_192109_a(String name) {
        if (!criteria.containsKey(name) || criteria.get(name)) return false;
        criteria.put(name, true);
        return true;
    }

    public boolean func_192101_b(String name) {
        if (!criteria.getOrDefault(name, false)) return false;
        criteria.put(name, false);
        return true;
    }

}
