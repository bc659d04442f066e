// Stand-in for Minecraft's InventoryHelper (drops stacks into the world).
package net.minecraft.inventory;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class InventoryHelper {

    public static void func_219961_a(World world, BlockPos pos, NonNullList<ItemStack> stacks) {
        for (ItemStack s : stacks) func_180173_a(world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), s);
    }

    public static void func_180173_a(World world, double x, double y, double z, ItemStack stack) {
        if (stack.func_190926_b()) return;
        // The whole stack drops as one motionless entity at the block centre. Minecraft splits it
        // into pieces placed at random spots with random speed.
        world.func_217376_c(new ItemEntity(world, x + 0.5D, y + 0.5D, z + 0.5D, stack.func_77979_a(stack.func_190916_E())));
    }
}
