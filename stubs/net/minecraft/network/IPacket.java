// Stand-in for Minecraft's IPacket so the mod runs without the game; written from the mod's calls.
package net.minecraft.network;

import java.io.IOException;

public interface IPacket<T> {
    default void func_148837_a(PacketBuffer buf) throws IOException {}
    default void func_148840_b(PacketBuffer buf) throws IOException {}
}
