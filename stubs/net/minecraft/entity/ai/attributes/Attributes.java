// Stand-in for Minecraft's Attributes.
package net.minecraft.entity.ai.attributes;

public class Attributes {
    public static final Attribute field_233818_a_ = make("generic.max_health", 20.0D, 1.0D, 1024.0D);
    public static final Attribute field_233819_b_ = make("generic.follow_range", 32.0D, 0.0D, 2048.0D);
    public static final Attribute field_233820_c_ = make("generic.knockback_resistance", 0.0D, 0.0D, 1.0D);
    public static final Attribute field_233821_d_ = make("generic.movement_speed", 0.7D, 0.0D, 1024.0D);
    public static final Attribute field_233823_f_ = make("generic.attack_damage", 2.0D, 0.0D, 2048.0D);
    public static final Attribute field_233826_i_ = make("generic.armor", 0.0D, 0.0D, 30.0D);

    private static Attribute make(String id, double def, double min, double max) {
        Attribute a = new RangedAttribute("attribute.name." + id, def, min, max);
        a.setRegistryName("minecraft:" + id);
        return a;
    }
}
