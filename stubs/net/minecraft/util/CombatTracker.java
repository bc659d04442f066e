// Stand-in for Minecraft's CombatTracker.
package net.minecraft.util;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.LivingEntity;

public class CombatTracker {
    private final LivingEntity fighter;
    private final List<DamageSource> sources = new ArrayList<>();
    private float damage;

    public CombatTracker(LivingEntity fighter) {
        this.fighter = fighter;
    }

    public void func_94547_a(DamageSource source, float health, float amount) {
        sources.add(source);
        damage += amount;
    }

    /**
     * Always clears; Minecraft clears only after death or enough quiet ticks.
     */
    public void func_94549_h() {
        sources.clear();
        damage = 0.0F;
    }

}
