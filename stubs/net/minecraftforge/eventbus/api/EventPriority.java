// Stand-in for Forge's EventPriority (listener order, first to last) so the mod runs without the game; written from the mod's calls.
package net.minecraftforge.eventbus.api;

public enum EventPriority {
    HIGHEST, HIGH, NORMAL, LOW, LOWEST
}
