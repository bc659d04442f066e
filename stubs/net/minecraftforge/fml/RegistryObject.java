// Stand-in for Forge's RegistryObject (a name resolved from its registry on use).
package net.minecraftforge.fml;

import java.util.function.Supplier;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.IForgeRegistry;

public final class RegistryObject<T> implements Supplier<T> {
    private final ResourceLocation name;
    private final IForgeRegistry<?> registry;
    private final T fixed;

    private RegistryObject(ResourceLocation name, IForgeRegistry<?> registry, T fixed) {
        this.name = name;
        this.registry = registry;
        this.fixed = fixed;
    }

    public static <T, U> RegistryObject<T> of(ResourceLocation name, IForgeRegistry<U> registry) {
        return new RegistryObject<>(name, registry, null);
    }

    // For objects that live outside the stand-in registries (e.g. Forge's own attributes).
    public static <T> RegistryObject<T> ofValue(ResourceLocation name, T value) {
        return new RegistryObject<>(name, null, value);
    }

    public ResourceLocation getId() {
        return name;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
        if (fixed != null) return fixed;
        if (!registry.containsKey(name)) throw new NullPointerException("Registry Object not present: " + name);
        // The value is looked up on every call, whereas Forge's RegistryObject stores it once
        // registration fills it in.
        return (T) registry.getValue(name);
    }

    @Override
    public String toString() {
        return "RegistryObject[" + name + "]";
    }
}
