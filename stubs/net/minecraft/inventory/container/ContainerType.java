// Stand-in for Minecraft's ContainerType (menu type registry entry).
package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class ContainerType<T extends Container> extends ForgeRegistryEntry<ContainerType<?>> {
    private final IFactory<T> factory;

    public ContainerType(IFactory<T> factory) { this.factory = factory; }

    public interface IFactory<T extends Container> {
        T create(int id, PlayerInventory inventory);
    }
}
