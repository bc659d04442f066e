// Stand-in for Minecraft's EffectType so the mod runs without the game; written from the mod's calls.
package net.minecraft.potion;

public enum EffectType {
    BENEFICIAL, HARMFUL, NEUTRAL
}
