// Stand-in for Minecraft's EntityDataManager.
package net.minecraft.network.datasync;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.entity.Entity;

public class EntityDataManager {
    private static final AtomicInteger NEXT_ID = new AtomicInteger();
    private final Entity entity;
    private final Map<DataParameter<?>, Object> values = new HashMap<>();
    private boolean dirty;

    public EntityDataManager(Entity entity) {
        this.entity = entity;
    }

    /**
     * One global counter, unlike Minecraft's per-entity-class ids.
     */
    public static <T> DataParameter<T> func_187226_a(Class<? extends Entity> owner, IDataSerializer<T> serializer) {
        return new DataParameter<>(NEXT_ID.getAndIncrement(), serializer);
    }

    public <T> void func_187214_a(DataParameter<T> key, T value) {
        values.put(key, value);
    }

    @SuppressWarnings("unchecked")
    public <T> T func_187225_a(DataParameter<T> key) {
        return (T) values.get(key);
    }

    /**
     * Never notifies the entity of the change, unlike Minecraft.
     */
    public <T> void func_187227_b(DataParameter<T> key, T value) {
        if (!java.util.Objects.equals(values.get(key), value)) dirty = true;
        values.put(key, key.func_187156_b().func_192717_a(value));
    }

}
