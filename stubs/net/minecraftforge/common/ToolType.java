// Stand-in for Forge's ToolType (one interned instance per name).
package net.minecraftforge.common;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ToolType {
    private static final Map<String, ToolType> TYPES = new ConcurrentHashMap<>();

    public static final ToolType PICKAXE = get("pickaxe");

    private final String name;

    private ToolType(String name) {
        this.name = name;
    }

    public static ToolType get(String name) {
        // Accepts any name here, whereas Forge throws for characters outside a-z and underscore.
        return TYPES.computeIfAbsent(name, ToolType::new);
    }

    @Override
    public String toString() {
        return name;
    }
}
