// Stand-in for Minecraft's PacketDirection so the mod runs without the game; written from the mod's calls.
package net.minecraft.network;

public enum PacketDirection { SERVERBOUND, CLIENTBOUND }
