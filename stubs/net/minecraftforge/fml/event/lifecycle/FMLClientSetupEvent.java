// Stand-in for Forge's FMLClientSetupEvent lifecycle event so the mod runs without the game.
package net.minecraftforge.fml.event.lifecycle;

public class FMLClientSetupEvent extends ParallelDispatchEvent {
}
