// Stand-in for Minecraft's IDataSerializer so the mod runs without the game; written from the mod's calls.
package net.minecraft.network.datasync;

public interface IDataSerializer<T> {
    default T func_192717_a(T value) { return value; }
}
