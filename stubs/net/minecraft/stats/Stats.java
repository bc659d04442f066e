// Stand-in for Minecraft's Stats.
package net.minecraft.stats;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

public class Stats {
    public static final StatType<ResourceLocation> field_199092_j = new StatType<>("minecraft:custom");
    public static final StatType<Item> field_75929_E = new StatType<>("minecraft:used");
    public static final ResourceLocation field_151186_x = new ResourceLocation("minecraft", "animals_bred");
    public static final ResourceLocation field_188077_K = new ResourceLocation("minecraft", "fill_cauldron");
    public static final ResourceLocation field_188078_L = new ResourceLocation("minecraft", "use_cauldron");
}
