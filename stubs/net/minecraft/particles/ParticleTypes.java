// Stand-in for Minecraft's ParticleTypes: vanilla particle types with their real ids, registered into ForgeRegistries.PARTICLE_TYPES.
package net.minecraft.particles;

import net.minecraftforge.registries.ForgeRegistries;

public class ParticleTypes {
    public static final BasicParticleType field_197609_b = register("angry_villager");
    public static final BasicParticleType field_197627_t = register("explosion");
    public static final BasicParticleType field_197632_y = register("happy_villager");
    public static final BasicParticleType field_197633_z = register("heart");
    public static final BasicParticleType field_203217_T = register("bubble_pop");

    private static BasicParticleType register(String id) {
        BasicParticleType t = new BasicParticleType(false);
        ForgeRegistries.PARTICLE_TYPES.register(t.setRegistryName(id));
        return t;
    }
}
