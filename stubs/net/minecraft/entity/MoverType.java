// Stand-in for Minecraft's MoverType so the mod runs without the game; written from the mod's calls.
package net.minecraft.entity;

public enum MoverType { SELF, PLAYER, PISTON, SHULKER_BOX, SHULKER }
