// Stand-in for Minecraft's ITickableTileEntity (a tile entity the world ticks) so the mod runs without the game.
package net.minecraft.tileentity;

public interface ITickableTileEntity {
    void func_73660_a();
}
