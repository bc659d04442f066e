// Stand-in for Minecraft's Fluids (the vanilla fluids with their real ids).
package net.minecraft.fluid;

public class Fluids {
    public static final Fluid field_204541_a = make("minecraft:empty");
    public static final Fluid field_204546_a = make("minecraft:water");
    public static final Fluid field_204547_b = make("minecraft:lava");

    private static Fluid make(String id) {
        Fluid f = new Fluid();
        f.setRegistryName(id);
        return f;
    }
}
