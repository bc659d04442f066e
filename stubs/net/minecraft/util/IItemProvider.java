// Stand-in for Minecraft's IItemProvider so the mod runs without the game; written from the mod's calls.
package net.minecraft.util;

import net.minecraft.item.Item;

public interface IItemProvider {
    Item func_199767_j();
}
