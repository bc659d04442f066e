// Stand-in for Minecraft's DoorHingeSide.
package net.minecraft.state.properties;

public enum DoorHingeSide { LEFT, RIGHT }
