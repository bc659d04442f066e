// Stand-in for Minecraft's Ingredient (a set of accepted stacks).
package net.minecraft.item.crafting;

import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.item.ItemStack;
import net.minecraft.util.IItemProvider;

public class Ingredient implements Predicate<ItemStack> {
    private final ItemStack[] stacks;

    protected Ingredient(ItemStack[] stacks) { this.stacks = stacks; }

    public static Ingredient func_199804_a(IItemProvider... items) {
        ItemStack[] s = new ItemStack[items.length];
        for (int i = 0; i < items.length; i++) s[i] = new ItemStack(items[i]);
        return new Ingredient(s);
    }

    @Override public boolean test(@Nullable ItemStack stack) {
        if (stack == null) return false;
        if (stacks.length == 0) return stack.func_190926_b();
        for (ItemStack s : stacks) if (s.func_77973_b() == stack.func_77973_b()) return true;
        return false;
    }
}
