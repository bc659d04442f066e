// Stand-in for Minecraft's IPacket.
package net.minecraft.network;

import java.io.IOException;

public interface IPacket<T> {
    /**
     * Empty defaults; Minecraft's are abstract.
     */
    default void func_148837_a(PacketBuffer buf) throws IOException {}
    default void func_148840_b(PacketBuffer buf) throws IOException {}
}
