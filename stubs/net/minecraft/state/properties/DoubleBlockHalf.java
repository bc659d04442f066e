// Stand-in for Minecraft's DoubleBlockHalf (upper or lower part of a two-block thing).
package net.minecraft.state.properties;

public enum DoubleBlockHalf { UPPER, LOWER }
