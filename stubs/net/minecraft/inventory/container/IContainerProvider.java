// Stand-in for Minecraft's IContainerProvider (makes a menu for a player).
package net.minecraft.inventory.container;

import javax.annotation.Nullable;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;

@FunctionalInterface
public interface IContainerProvider {
    @Nullable Container createMenu(int id, PlayerInventory playerInventory, PlayerEntity player);
}
