// Stand-in for Minecraft's Hand so the mod runs without the game; written from the mod's calls.
package net.minecraft.util;

public enum Hand { MAIN_HAND, OFF_HAND }
