// Stand-in for Minecraft's Potion (a potion kind, e.g. strong_poison).
package net.minecraft.potion;

import java.util.List;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Potion extends ForgeRegistryEntry<Potion> {
    private final String baseName;
    private final List<EffectInstance> effects;

    public Potion(EffectInstance... effects) {
        this(null, effects);
    }

    public Potion(String baseName, EffectInstance... effects) {
        this.baseName = baseName;
        this.effects = List.of(effects);
    }

    public static Potion func_185168_a(String name) {
        Potion p = ForgeRegistries.POTION_TYPES.getValue(new ResourceLocation(name));
        return p == null ? Potions.field_185229_a : p;
    }

    public List<EffectInstance> func_185170_a() {
        return effects;
    }
}
