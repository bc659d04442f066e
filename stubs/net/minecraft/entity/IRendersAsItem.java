// Stand-in for Minecraft's IRendersAsItem so the mod runs without the game; written from the mod's calls.
package net.minecraft.entity;

import net.minecraft.item.ItemStack;

public interface IRendersAsItem {
    ItemStack func_184543_l();
}
