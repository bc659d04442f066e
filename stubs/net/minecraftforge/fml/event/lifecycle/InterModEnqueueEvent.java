// Stand-in for Forge's InterModEnqueueEvent lifecycle event.
package net.minecraftforge.fml.event.lifecycle;

public class InterModEnqueueEvent extends ParallelDispatchEvent {
}
