// Stand-in for Minecraft's UseAction so the mod runs without the game; written from the mod's calls.
package net.minecraft.item;

public enum UseAction { NONE, EAT, DRINK, BLOCK, BOW, SPEAR, CROSSBOW }
