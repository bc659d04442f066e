// Stand-in for Minecraft's StateHolder (an owner plus property values).
package net.minecraft.state;

import java.util.Iterator;
import java.util.Map;

import com.google.common.collect.ImmutableMap;

public abstract class StateHolder<O, S> {
    protected final O field_235892_c_;
    private final ImmutableMap<Property<?>, Comparable<?>> values;
    private Map<Map<Property<?>, Comparable<?>>, S> table;

    protected StateHolder(O owner, ImmutableMap<Property<?>, Comparable<?>> values) {
        this.field_235892_c_ = owner;
        this.values = values;
    }

    void setTable(Map<Map<Property<?>, Comparable<?>>, S> table) { this.table = table; }

    public ImmutableMap<Property<?>, Comparable<?>> func_206871_b() { return values; }

    public <T extends Comparable<T>> T func_177229_b(Property<T> property) {
        Comparable<?> v = values.get(property);
        if (v == null) throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + field_235892_c_);
        return property.func_177699_b().cast(v);
    }

    public <T extends Comparable<T>, V extends T> S func_206870_a(Property<T> property, V value) {
        Comparable<?> old = values.get(property);
        if (old == null) throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + field_235892_c_);
        if (!property.func_177700_c().contains(value))
            throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + field_235892_c_);
        Map<Property<?>, Comparable<?>> next = new java.util.LinkedHashMap<>(values);
        next.put(property, value);
        return table.get(next);
    }

    public <T extends Comparable<T>> S func_235896_a_(Property<T> property) {
        T current = func_177229_b(property);
        Iterator<T> it = property.func_177700_c().iterator();
        T first = null;
        while (it.hasNext()) {
            T t = it.next();
            if (first == null) first = t;
            if (t.equals(current)) return func_206870_a(property, it.hasNext() ? it.next() : first);
        }
        return func_206870_a(property, first);
    }

    /**
     * Minecraft's state holders compare by identity; here owner and values decide.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || o.getClass() != getClass()) return false;
        StateHolder<?, ?> s = (StateHolder<?, ?>) o;
        return field_235892_c_ == s.field_235892_c_ && values.equals(s.values);
    }

    @Override
    public int hashCode() { return System.identityHashCode(field_235892_c_) * 31 + values.hashCode(); }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder(String.valueOf(field_235892_c_));
        if (!values.isEmpty()) {
            b.append('[');
            boolean first = true;
            for (Map.Entry<Property<?>, Comparable<?>> e : values.entrySet()) {
                if (!first) b.append(',');
                first = false;
                // Values print raw, so a direction shows NORTH where Minecraft prints the
                // property's value name, north.
                b.append(e.getKey().func_177701_a()).append('=').append(e.getValue());
            }
            b.append(']');
        }
        return b.toString();
    }
}
