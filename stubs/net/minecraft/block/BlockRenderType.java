// Stand-in for Minecraft's BlockRenderType so the mod runs without the game.
package net.minecraft.block;

public enum BlockRenderType { INVISIBLE, ENTITYBLOCK_ANIMATED, MODEL }
