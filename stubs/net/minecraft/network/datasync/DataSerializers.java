// Stand-in for Minecraft's DataSerializers.
package net.minecraft.network.datasync;

import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;

public class DataSerializers {
    public static final IDataSerializer<Integer> field_187192_b = new IDataSerializer<Integer>() {};
    public static final IDataSerializer<ItemStack> field_187196_f = new IDataSerializer<ItemStack>() {
        public ItemStack func_192717_a(ItemStack value) { return value.func_77946_l(); }
    };
    public static final IDataSerializer<Boolean> field_187198_h = new IDataSerializer<Boolean>() {};
    public static final IDataSerializer<BlockPos> field_187200_j = new IDataSerializer<BlockPos>() {};
}
