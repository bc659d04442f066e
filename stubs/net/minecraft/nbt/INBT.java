// Stand-in for Minecraft's INBT (any NBT value) so the mod runs without the game; written from the mod's calls.
package net.minecraft.nbt;

public interface INBT {
    byte func_74732_a();
    INBT func_74737_b();
    default String func_150285_a_() { return toString(); }
}
