// Stand-in for Minecraft's Effects constants.
package net.minecraft.potion;

import net.minecraftforge.registries.ForgeRegistries;

public class Effects {
    public static final Effect field_76424_c = register(1, "speed", EffectType.BENEFICIAL, 0x7CAFC6, false);
    public static final Effect field_76421_d = register(2, "slowness", EffectType.HARMFUL, 0x5A6C81, false);
    public static final Effect field_76433_i = register(7, "instant_damage", EffectType.HARMFUL, 0x430A09, true);
    public static final Effect field_76430_j = register(8, "jump_boost", EffectType.BENEFICIAL, 0x22FF4C, false);
    public static final Effect field_76428_l = register(10, "regeneration", EffectType.BENEFICIAL, 0xCD5CAB, false);
    public static final Effect field_76429_m = register(11, "resistance", EffectType.BENEFICIAL, 0x99453A, false);
    public static final Effect field_76426_n = register(12, "fire_resistance", EffectType.BENEFICIAL, 0xE49A3A, false);
    public static final Effect field_76427_o = register(13, "water_breathing", EffectType.BENEFICIAL, 0x2E5299, false);
    public static final Effect field_76439_r = register(16, "night_vision", EffectType.BENEFICIAL, 0x1F1FA1, false);
    public static final Effect field_76436_u = register(19, "poison", EffectType.HARMFUL, 0x4E9331, false);
    public static final Effect field_76443_y = register(23, "saturation", EffectType.BENEFICIAL, 0xF82423, true);

    private static Effect register(int rawId, String id, EffectType type, int color, boolean instant) {
        Effect effect = Effect.withId(rawId, new Effect(type, color), instant);
        ForgeRegistries.POTIONS.register(effect.setRegistryName(id));
        return effect;
    }
}
