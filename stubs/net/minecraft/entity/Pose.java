// Stand-in for Minecraft's Pose so the mod runs without the game; written from the mod's calls.
package net.minecraft.entity;

public enum Pose { STANDING, FALL_FLYING, SLEEPING, SWIMMING, SPIN_ATTACK, CROUCHING, DYING }
