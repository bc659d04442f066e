// Stand-in for Minecraft's Food (food values of an item).
package net.minecraft.item;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import com.mojang.datafixers.util.Pair;

import net.minecraft.potion.EffectInstance;

public class Food {
    private final int hunger;
    private final float saturation;
    private final boolean meat;
    private final boolean canEatWhenFull;
    private final boolean fastToEat;
    private final List<Pair<Supplier<EffectInstance>, Float>> effects;

    private Food(Builder b) {
        this.hunger = b.hunger;
        this.saturation = b.saturation;
        this.meat = b.meat;
        // Nothing in this builder sets alwaysEdible or fast, so both stay false. Minecraft's
        // builder has calls that turn each one on.
        this.canEatWhenFull = b.alwaysEdible;
        this.fastToEat = b.fast;
        this.effects = b.effects;
    }

    public int func_221466_a() { return hunger; }
    public float func_221469_b() { return saturation; }
    public boolean func_221468_d() { return canEatWhenFull; }
    public boolean func_221465_e() { return fastToEat; }

    public List<Pair<EffectInstance, Float>> func_221464_f() {
        List<Pair<EffectInstance, Float>> list = new ArrayList<>();
        for (Pair<Supplier<EffectInstance>, Float> p : effects)
            list.add(Pair.of(p.getFirst() == null ? null : p.getFirst().get(), p.getSecond()));
        return list;
    }

    public static class Builder {
        private int hunger;
        private float saturation;
        private boolean meat;
        private boolean alwaysEdible;
        private boolean fast;
        private final List<Pair<Supplier<EffectInstance>, Float>> effects = new ArrayList<>();

        public Builder func_221456_a(int hunger) { this.hunger = hunger; return this; }
        public Builder func_221454_a(float saturation) { this.saturation = saturation; return this; }
        public Builder func_221451_a() { this.meat = true; return this; }

        public Builder effect(Supplier<EffectInstance> effect, float chance) {
            effects.add(Pair.of(effect, chance));
            return this;
        }

        public Food func_221453_d() { return new Food(this); }
    }
}
