// Stand-in for Minecraft's DoorHingeSide so the mod runs without the game.
package net.minecraft.state.properties;

public enum DoorHingeSide { LEFT, RIGHT }
