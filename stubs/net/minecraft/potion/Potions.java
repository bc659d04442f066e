// Stand-in for Minecraft's Potions constants.
package net.minecraft.potion;

import net.minecraftforge.registries.ForgeRegistries;

public class Potions {
    public static final Potion field_185229_a = register("empty", new Potion());
    public static final Potion field_185253_y = register("strong_harming", new Potion("harming", new EffectInstance(Effects.field_76433_i, 1, 1)));
    public static final Potion field_185219_B = register("strong_poison", new Potion("poison", new EffectInstance(Effects.field_76436_u, 432, 1)));
    public static final Potion field_185222_E = register("strong_regeneration", new Potion("regeneration", new EffectInstance(Effects.field_76428_l, 450, 1)));

    private static Potion register(String id, Potion potion) {
        ForgeRegistries.POTION_TYPES.register(potion.setRegistryName(id));
        return potion;
    }
}
