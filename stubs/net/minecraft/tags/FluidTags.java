// Stand-in for Minecraft's FluidTags: the vanilla fluid tags with their vanilla members.
package net.minecraft.tags;

import net.minecraft.fluid.Fluid;
import net.minecraft.util.ResourceLocation;

public class FluidTags {
    public static final IdTag<Fluid> field_206959_a = func_206956_a("water", "water", "flowing_water");
    public static final IdTag<Fluid> field_206960_b = func_206956_a("lava", "lava", "flowing_lava");

    public static IdTag<Fluid> func_206956_a(String name, String... members) {
        return new IdTag<>(new ResourceLocation(name), null, members);
    }
}
