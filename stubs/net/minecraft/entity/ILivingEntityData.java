// Stand-in for Minecraft's ILivingEntityData so the mod runs without the game; written from the mod's calls.
package net.minecraft.entity;

public interface ILivingEntityData {
}
