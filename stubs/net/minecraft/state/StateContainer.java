// Stand-in for Minecraft's StateContainer (every state an owner can take).
package net.minecraft.state;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

public class StateContainer<O, S extends StateHolder<O, S>> {
    private final O owner;
    private final ImmutableMap<String, Property<?>> properties;
    private final ImmutableList<S> validStates;

    protected StateContainer(O owner, IFactory<O, S> factory, Map<String, Property<?>> props) {
        this.owner = owner;
        // Keeps insertion order where Minecraft sorts properties by name, so states list
        // differently, though the first still takes each property's first value.
        this.properties = ImmutableMap.copyOf(props);
        List<Map<Property<?>, Comparable<?>>> combos = new ArrayList<>();
        combos.add(new LinkedHashMap<>());
        for (Property<?> p : props.values()) {
            List<Map<Property<?>, Comparable<?>>> next = new ArrayList<>();
            for (Map<Property<?>, Comparable<?>> c : combos)
                for (Comparable<?> v : p.func_177700_c()) {
                    Map<Property<?>, Comparable<?>> m = new LinkedHashMap<>(c);
                    m.put(p, v);
                    next.add(m);
                }
            combos = next;
        }
        Map<Map<Property<?>, Comparable<?>>, S> table = new HashMap<>();
        ImmutableList.Builder<S> states = ImmutableList.builder();
        for (Map<Property<?>, Comparable<?>> c : combos) {
            S s = factory.create(owner, ImmutableMap.copyOf(c));
            table.put(c, s);
            states.add(s);
        }
        for (S s : table.values()) s.setTable(table);
        this.validStates = states.build();
    }

    public S func_177621_b() { return validStates.get(0); }

    public interface IFactory<O, S> {
        S create(O owner, ImmutableMap<Property<?>, Comparable<?>> values);
    }

    public static class Builder<O, S extends StateHolder<O, S>> {
        private final O owner;
        private final Map<String, Property<?>> properties = new LinkedHashMap<>();

        public Builder(O owner) { this.owner = owner; }

        /**
         * Only duplicate names are rejected here; Minecraft also rejects bad names and properties
         * with fewer than two values.
         */
        public Builder<O, S> func_206894_a(Property<?>... props) {
            for (Property<?> p : props) {
                if (properties.containsKey(p.func_177701_a())) throw new IllegalArgumentException("Duplicate property " + p.func_177701_a());
                properties.put(p.func_177701_a(), p);
            }
            return this;
        }

        public StateContainer<O, S> func_206893_a(Function<O, S> defaultState, IFactory<O, S> factory) {
            return new StateContainer<>(owner, factory, properties);
        }
    }
}
