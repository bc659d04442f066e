// Stand-in for Forge's ForgeConfigSpec: a spec of typed, commented, ranged values read from a night-config config.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.file.FileConfig;

public class ForgeConfigSpec {
    private final Map<List<String>, ConfigValue<?>> values;
    private final Map<List<String>, String> levelComments;
    private CommentedConfig config;

    private ForgeConfigSpec(Map<List<String>, ConfigValue<?>> values, Map<List<String>, String> levelComments) {
        this.values = values;
        this.levelComments = levelComments;
    }

    // Missing or wrong-typed values get their default, numbers out of range are clamped; the
    // file is saved when something (a value or a comment) had to be written.
    public synchronized void setConfig(CommentedConfig config) {
        this.config = config;
        boolean changed = false;
        for (Map.Entry<List<String>, String> e : levelComments.entrySet()) {
            changed |= comment(e.getKey(), e.getValue());
        }
        for (ConfigValue<?> v : values.values()) {
            Object raw = config.get(v.path);
            Object fixed = v.correct(raw);
            if (!Objects.equals(raw, fixed)) {
                config.set(v.path, fixed);
                changed = true;
            }
            changed |= comment(v.path, v.comment);
        }
        if (changed) save();
    }

    private boolean comment(List<String> path, String text) {
        if (text == null || text.equals(config.getComment(path))) return false;
        config.setComment(path, text);
        return true;
    }

    public boolean isLoaded() {
        return config != null;
    }

    public void save() {
        if (config instanceof FileConfig) ((FileConfig) config).save();
    }

    // The value at a full dotted path, sections included; null for any other path.
    @SuppressWarnings("unchecked")
    public <T> T get(String path) {
        // Gives the ConfigValue here, whereas Forge's spec holds a ValueSpec at each value path
        // and a sub-config at each section path.
        return (T) values.get(split(path));
    }

    static List<String> split(String path) {
        return Arrays.asList(path.split("\\."));
    }

    public static class Builder {
        private final List<String> current = new ArrayList<>();
        private final Map<List<String>, ConfigValue<?>> values = new LinkedHashMap<>();
        private final Map<List<String>, String> levelComments = new LinkedHashMap<>();
        private String comment;

        public Builder comment(String... lines) {
            comment = String.join("\n", lines);
            return this;
        }

        public Builder push(String path) {
            return push(split(path));
        }

        public Builder push(List<String> path) {
            current.addAll(path);
            if (comment != null) levelComments.put(new ArrayList<>(current), comment);
            comment = null;
            return this;
        }

        public Builder pop() {
            return pop(1);
        }

        public Builder pop(int count) {
            if (count > current.size()) throw new IllegalArgumentException("Attempted to pop " + count + " levels from " + current);
            for (int i = 0; i < count; i++) current.remove(current.size() - 1);
            return this;
        }

        private <V extends ConfigValue<?>> V add(String path, V value, String range) {
            List<String> full = new ArrayList<>(current);
            full.addAll(split(path));
            value.path = Collections.unmodifiableList(full);
            value.comment = comment == null ? range : range == null ? comment : comment + "\n" + range;
            comment = null;
            if (values.put(value.path, value) != null) throw new IllegalArgumentException("Duplicate config value " + full);
            return value;
        }

        public BooleanValue define(String path, boolean defaultValue) {
            return add(path, new BooleanValue(defaultValue), null);
        }

        public IntValue defineInRange(String path, int defaultValue, int min, int max) {
            return add(path, new IntValue(defaultValue, min, max), "Range: " + min + " ~ " + max);
        }

        public ForgeConfigSpec build() {
            ForgeConfigSpec spec = new ForgeConfigSpec(new LinkedHashMap<>(values), new LinkedHashMap<>(levelComments));
            for (ConfigValue<?> v : values.values()) v.spec = spec;
            return spec;
        }
    }

    public static class ConfigValue<T> {
        List<String> path;
        String comment;
        ForgeConfigSpec spec;
        final T defaultValue;

        ConfigValue(T defaultValue) {
            this.defaultValue = defaultValue;
        }

        // The value as the loaded config holds it; the default before any config is loaded.
        public T get() {
            // Before build() has linked the value to a spec, this returns the default, whereas
            // Forge's get fails its null check.
            if (spec == null || spec.config == null) return defaultValue;
            Object raw = spec.config.get(path);
            return raw == null ? defaultValue : convert(correct(raw));
        }

        public void set(T value) {
            spec.config.set(path, value);
        }

        Object correct(Object raw) {
            return raw != null && defaultValue.getClass().isInstance(raw) ? raw : defaultValue;
        }

        @SuppressWarnings("unchecked")
        T convert(Object raw) {
            return (T) raw;
        }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(boolean defaultValue) {
            super(defaultValue);
        }
    }

    private abstract static class Ranged<T extends Number & Comparable<T>> extends ConfigValue<T> {
        final T min;
        final T max;

        Ranged(T defaultValue, T min, T max) {
            super(defaultValue);
            this.min = min;
            this.max = max;
        }

        @Override
        Object correct(Object raw) {
            if (!(raw instanceof Number)) return defaultValue;
            T v = convert(raw);
            return v.compareTo(min) < 0 ? min : v.compareTo(max) > 0 ? max : v;
        }
    }

    public static class IntValue extends Ranged<Integer> {
        IntValue(int defaultValue, int min, int max) {
            super(defaultValue, min, max);
        }

        @Override
        Integer convert(Object raw) {
            return (int) Math.max(Integer.MIN_VALUE, Math.min(Integer.MAX_VALUE, ((Number) raw).longValue()));
        }
    }

    public static class LongValue extends Ranged<Long> {
        LongValue(long defaultValue, long min, long max) {
            super(defaultValue, min, max);
        }

        @Override
        Long convert(Object raw) {
            return ((Number) raw).longValue();
        }
    }

    public static class DoubleValue extends Ranged<Double> {
        DoubleValue(double defaultValue, double min, double max) {
            super(defaultValue, min, max);
        }

        @Override
        Double convert(Object raw) {
            return ((Number) raw).doubleValue();
        }
    }
}
