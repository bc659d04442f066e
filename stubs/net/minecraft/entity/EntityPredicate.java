// Stand-in for Minecraft's EntityPredicate.
package net.minecraft.entity;

import java.util.function.Predicate;

import net.minecraft.entity.player.PlayerEntity;

public class EntityPredicate {
    private double distance = -1.0D;
    private boolean allowInvulnerable, friendlyFire;
    private Predicate<LivingEntity> custom;

    public EntityPredicate func_221013_a(double d) { distance = d; return this; }
    public EntityPredicate func_221011_b() { friendlyFire = true; return this; }
    public EntityPredicate func_221008_a() { allowInvulnerable = true; return this; }

    public boolean func_221015_a(LivingEntity attacker, LivingEntity target) {
        if (attacker == target || target == null || !target.func_70089_S() || target.func_175149_v()) return false;
        if (!allowInvulnerable && target instanceof PlayerEntity && ((PlayerEntity) target).func_184812_l_()) return false;
        if (custom != null && !custom.test(target)) return false;
        // friendlyFire is never read: no team, line-of-sight or visibility checks here, unlike
        // Minecraft.
        return attacker == null || distance <= 0.0D || attacker.func_70068_e(target) <= distance * distance;
    }
}
