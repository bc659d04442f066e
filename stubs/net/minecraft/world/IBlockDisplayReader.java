// Stand-in for Minecraft's IBlockDisplayReader (a block reader used for colours).
package net.minecraft.world;

public interface IBlockDisplayReader extends IBlockReader {
}
