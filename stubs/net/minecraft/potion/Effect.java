// Stand-in for Minecraft's Effect (a status effect kind).
package net.minecraft.potion;

import java.util.HashMap;
import java.util.Map;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class Effect extends ForgeRegistryEntry<Effect> {
    private static final Map<Integer, Effect> BY_ID = new HashMap<>();
    private final EffectType type;
    private final int color;
    private boolean instant;
    int rawId = -1;

    protected Effect(EffectType type, int color) {
        this.type = type;
        this.color = color;
    }

    static Effect withId(int rawId, Effect effect, boolean instant) {
        effect.rawId = rawId;
        effect.instant = instant;
        BY_ID.put(rawId, effect);
        return effect;
    }

    /**
     * Gives the id set by withId, so -1 for other effects; Minecraft reads the effect registry.
     */
    public static int func_188409_a(Effect effect) {
        return effect.rawId;
    }

}
