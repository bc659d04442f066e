// Stand-in for Minecraft's IBlockDisplayReader (a block reader used for colours) so the mod runs without the game.
package net.minecraft.world;

public interface IBlockDisplayReader extends IBlockReader {
}
