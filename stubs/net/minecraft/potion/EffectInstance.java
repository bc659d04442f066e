// Stand-in for Minecraft's EffectInstance (an effect with duration and level).
package net.minecraft.potion;

import java.util.Objects;

import net.minecraft.nbt.CompoundNBT;

public class EffectInstance {
    private final Effect effect;
    private int duration;
    private int amplifier;
    private boolean ambient;
    private boolean showParticles;

    public EffectInstance(Effect effect, int duration) {
        this(effect, duration, 0);
    }

    public EffectInstance(Effect effect, int duration, int amplifier) {
        this(effect, duration, amplifier, false, true);
    }

    public EffectInstance(Effect effect, int duration, int amplifier, boolean ambient, boolean showParticles) {
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
        this.ambient = ambient;
        this.showParticles = showParticles;
    }

    public EffectInstance(EffectInstance other) {
        this(other.effect, other.duration, other.amplifier, other.ambient, other.showParticles);
    }

    public Effect func_188419_a() {
        return effect;
    }

    public int func_76459_b() {
        return duration;
    }

    public int func_76458_c() {
        return amplifier;
    }

    public boolean func_82720_e() {
        return ambient;
    }

    public boolean func_188418_e() {
        return showParticles;
    }

    /**
     * Omits the ShowIcon flag that Minecraft also writes.
     */
    public CompoundNBT func_82719_a(CompoundNBT tag) {
        tag.func_74774_a("Id", (byte) Effect.func_188409_a(effect));
        tag.func_74774_a("Amplifier", (byte) amplifier);
        tag.func_74768_a("Duration", duration);
        tag.func_74757_a("Ambient", ambient);
        tag.func_74757_a("ShowParticles", showParticles);
        return tag;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof EffectInstance e && e.effect == effect && e.duration == duration && e.amplifier == amplifier && e.ambient == ambient && e.showParticles == showParticles;
    }

    @Override
    public int hashCode() {
        return Objects.hash(effect, duration, amplifier, ambient);
    }

    @Override
    public String toString() {
        // Names the registry id where Minecraft uses the translation key, prints the level even at
        // amplifier 0, and leaves out Minecraft's particle and icon notes.
        return effect.getRegistryName() + " x " + (amplifier + 1) + ", Duration: " + duration;
    }
}
