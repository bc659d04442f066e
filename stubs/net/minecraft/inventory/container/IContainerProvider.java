// Stand-in for Minecraft's IContainerProvider (makes a menu for a player) so the mod runs without the game; written from the mod's calls.
package net.minecraft.inventory.container;

import javax.annotation.Nullable;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;

@FunctionalInterface
public interface IContainerProvider {
    @Nullable Container createMenu(int id, PlayerInventory playerInventory, PlayerEntity player);
}
