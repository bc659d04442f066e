// Stand-in for Minecraft's INetHandler (receiver of packets) so the mod runs without the game; written from the mod's calls.
package net.minecraft.network;

public interface INetHandler {
}
