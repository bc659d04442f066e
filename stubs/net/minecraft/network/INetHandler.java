// Stand-in for Minecraft's INetHandler (receiver of packets).
package net.minecraft.network;

public interface INetHandler {
}
