// Stand-in for Minecraft's IDataSerializer.
package net.minecraft.network.datasync;

public interface IDataSerializer<T> {
    default T func_192717_a(T value) { return value; }
}
