// Stand-in for Forge's ForgeRegistry: a name-to-object table in registration order,.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.util.ResourceLocation;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
    private final ResourceLocation name;
    private final Class<V> type;
    private final ResourceLocation defaultKey;
    private final String[] holders;
    private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();
    private volatile boolean holdersLoaded;

    // holders: classes whose loading registers the vanilla constants (e.g. net.minecraft.block.Blocks).
    public ForgeRegistry(ResourceLocation name, Class<V> type, ResourceLocation defaultKey, String... holders) {
        this.name = name;
        this.type = type;
        this.defaultKey = defaultKey;
        this.holders = holders;
    }

    private void loadHolders() {
        if (holdersLoaded) return;
        holdersLoaded = true;
        for (String h : holders) {
            try {
                Class.forName(h, true, ForgeRegistry.class.getClassLoader());
            } catch (ClassNotFoundException ignored) {
                // no vanilla constants of this kind in the stand-in
            }
        }
    }

    @Override
    public ResourceLocation getRegistryName() {
        return name;
    }

    @Override
    public Class<V> getRegistrySuperType() {
        return type;
    }

    @Override
    public synchronized void register(V value) {
        if (!type.isInstance(value)) throw new IllegalArgumentException(value + " does not belong in " + name);
        ResourceLocation key = ((IForgeRegistryEntry<?>) value).getRegistryName();
        if (key == null) throw new IllegalArgumentException("No registry name set for " + value + " in " + name);
        // A second, different value under the same name quietly replaces the first here, while
        // Forge rejects it with IllegalArgumentException unless the registry allows overrides.
        entries.put(key, value);
    }

    @Override
    public synchronized boolean containsKey(ResourceLocation key) {
        loadHolders();
        return entries.containsKey(key);
    }

    @Override
    public synchronized boolean containsValue(V value) {
        loadHolders();
        return entries.containsValue(value);
    }

    @Override
    public synchronized V getValue(ResourceLocation key) {
        loadHolders();
        V v = entries.get(key);
        return v != null || defaultKey == null ? v : entries.get(defaultKey);
    }

    @Override
    public synchronized ResourceLocation getKey(V value) {
        loadHolders();
        for (Map.Entry<ResourceLocation, V> e : entries.entrySet()) {
            if (e.getValue() == value) return e.getKey();
        }
        return defaultKey;
    }

    @Override
    public synchronized Set<ResourceLocation> getKeys() {
        loadHolders();
        return Collections.unmodifiableSet(new java.util.LinkedHashSet<>(entries.keySet()));
    }

    @Override
    public synchronized Collection<V> getValues() {
        loadHolders();
        return Collections.unmodifiableList(new java.util.ArrayList<>(entries.values()));
    }

    @Override
    public synchronized Set<Map.Entry<ResourceLocation, V>> getEntries() {
        loadHolders();
        return Collections.unmodifiableSet(new java.util.LinkedHashSet<>(entries.entrySet()));
    }

    @Override
    public Iterator<V> iterator() {
        return getValues().iterator();
    }

    @Override
    public String toString() {
        return "Registry[" + name + "]";
    }
}
