// Stand-in for Forge's FMLCommonSetupEvent lifecycle event so the mod runs without the game.
package net.minecraftforge.fml.event.lifecycle;

public class FMLCommonSetupEvent extends ParallelDispatchEvent {
}
