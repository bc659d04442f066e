// Stand-in for Minecraft's ItemGroup (creative tab).
package net.minecraft.item;

import java.util.Arrays;

public abstract class ItemGroup {
    public static ItemGroup[] field_78032_a = new ItemGroup[0];
    private final int index;
    private final String label;

    public ItemGroup(int index, String label) {
        this.label = label;
        synchronized (ItemGroup.class) {
            int i = index < 0 ? field_78032_a.length : index;
            if (i >= field_78032_a.length) field_78032_a = Arrays.copyOf(field_78032_a, i + 1);
            field_78032_a[i] = this;
            this.index = i;
        }
    }

    public abstract ItemStack func_78016_d();

}
