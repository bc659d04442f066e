// Stand-in for a Curios slot lookup result (slot type, index, stack) so the mod runs without Curios; written from the mod's calls.
package top.theillusivec4.curios.api;

import net.minecraft.item.ItemStack;

public record SlotResult(String identifier, int index, ItemStack stack) {
}
