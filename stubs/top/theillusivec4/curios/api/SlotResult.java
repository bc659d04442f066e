// Stand-in for a Curios slot lookup result (slot type, index, stack).
package top.theillusivec4.curios.api;

import net.minecraft.item.ItemStack;

public record SlotResult(String identifier, int index, ItemStack stack) {
}
