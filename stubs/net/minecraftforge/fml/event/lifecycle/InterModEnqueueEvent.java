// Stand-in for Forge's InterModEnqueueEvent lifecycle event so the mod runs without the game.
package net.minecraftforge.fml.event.lifecycle;

public class InterModEnqueueEvent extends ParallelDispatchEvent {
}
