// Stand-in for Forge's ForgeRegistryEntry (an object's registry name).
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

public abstract class ForgeRegistryEntry<V> implements IForgeRegistryEntry<V> {
    private ResourceLocation registryName;

    @SuppressWarnings("unchecked")
    @Override
    public final V setRegistryName(ResourceLocation name) {
        // Setting the same name again passes here, while Forge throws whenever a name is already
        // set.
        if (registryName != null && !registryName.equals(name)) {
            throw new IllegalStateException("Registry name already set to " + registryName + ", cannot set " + name);
        }
        registryName = name;
        return (V) this;
    }

    public final V setRegistryName(String name) {
        return setRegistryName(new ResourceLocation(name));
    }

    @Override
    public final ResourceLocation getRegistryName() {
        return registryName;
    }
}
