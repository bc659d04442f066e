// Stand-in for Minecraft's NetworkManager: one in-process connection end that records what is sent.
package net.minecraft.network;

public class NetworkManager {
    private final PacketDirection direction;

    public NetworkManager(PacketDirection direction) { this.direction = direction; }

}
