// Stand-in for Minecraft's DamageSource.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;

public class DamageSource {
    public static final DamageSource field_180137_b = new DamageSource("lightningBolt");
    public static final DamageSource field_76370_b = new DamageSource("onFire").fire();
    public static final DamageSource field_76371_c = new DamageSource("lava").fire();
    public static final DamageSource field_76379_h = new DamageSource("fall");
    public static final DamageSource field_76380_i = new DamageSource("outOfWorld");
    public final String field_76373_n;
    private Entity immediate, trueSource;
    /**
     * Fire is the only flag kept; Minecraft also makes outOfWorld bypass armor.
     */
    private boolean fire;

    public DamageSource(String type) {
        this.field_76373_n = type;
    }

    private DamageSource fire() { fire = true; return this; }

    private static DamageSource of(String type, Entity immediate, Entity trueSource) {
        DamageSource s = new DamageSource(type);
        s.immediate = immediate;
        s.trueSource = trueSource;
        return s;
    }

    public static DamageSource func_76365_a(PlayerEntity player) { return of("player", player, player); }
    public static DamageSource func_76358_a(net.minecraft.entity.LivingEntity mob) { return of("mob", mob, mob); }
    public static DamageSource func_76354_b(Entity source, Entity indirect) { return of("indirectMagic", source, indirect); }

    public Entity func_76364_f() { return immediate; }
    public Entity func_76346_g() { return trueSource; }
    public boolean func_76347_k() { return fire; }

    public String toString() { return "DamageSource(" + field_76373_n + ")"; }
}
