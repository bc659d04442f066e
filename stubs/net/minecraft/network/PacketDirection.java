// Stand-in for Minecraft's PacketDirection.
package net.minecraft.network;

public enum PacketDirection { SERVERBOUND, CLIENTBOUND }
