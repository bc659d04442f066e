// Stand-in for Minecraft's LootContext: the world, a random and named parameters (block state, tool, ...) of one drop.
package net.minecraft.loot;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.world.World;

public class LootContext {
    /**
     * String keys here; the game uses typed LootParameter keys filled through a builder.
     */
    public static final String BLOCK_STATE = "block_state";
    public static final String TOOL = "tool";
    public static final String THIS_ENTITY = "this_entity";
    public static final String ORIGIN = "origin";

    private final World world;
    private final Random random;
    private final Map<String, Object> params = new HashMap<>();

    public LootContext(World world, Random random) {
        this.world = world;
        this.random = random;
    }

    public LootContext with(String key, Object value) {
        params.put(key, value);
        return this;
    }

    @SuppressWarnings("unchecked")
    public <T> T get(String key) {
        return (T) params.get(key);
    }

    public Random func_216032_b() {
        return random;
    }

}
