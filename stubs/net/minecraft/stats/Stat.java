// Stand-in for Minecraft's Stat so the mod runs without the game; written from the mod's calls.
package net.minecraft.stats;

public class Stat<T> {
    private final StatType<T> type;
    private final T value;

    public Stat(StatType<T> type, T value) {
        this.type = type;
        this.value = value;
    }

    public String toString() { return type.getName() + ":" + value; }
}
