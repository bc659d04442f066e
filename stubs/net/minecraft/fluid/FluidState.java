// Stand-in for Minecraft's FluidState (which fluid is at a spot, source or flowing).
package net.minecraft.fluid;

import net.minecraft.tags.ITag;

public final class FluidState {
    private final Fluid fluid;
    private final boolean source;

    FluidState(Fluid fluid, boolean source) {
        this.fluid = fluid;
        this.source = source;
    }

    public boolean func_206888_e() { return fluid == Fluids.field_204541_a; }
    public boolean func_206889_d() { return source && !func_206888_e(); }
    public boolean func_206884_a(ITag<Fluid> tag) { return tag.func_230235_a_(fluid); }

    @Override
    public String toString() { return fluid + (source ? "[source]" : "[flowing]"); }
}
