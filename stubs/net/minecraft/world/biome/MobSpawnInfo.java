// Stand-in for Minecraft's MobSpawnInfo: spawn entries per creature classification.
package net.minecraft.world.biome;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;

public class MobSpawnInfo {
    private final Map<EntityClassification, List<Spawners>> spawners;

    MobSpawnInfo(Map<EntityClassification, List<Spawners>> spawners) { this.spawners = spawners; }

    public static class Spawners {
        public final EntityType<?> field_242588_c;
        public final int field_76292_a;
        public final int field_242589_d;
        public final int field_242590_e;

        public Spawners(EntityType<?> type, int weight, int minCount, int maxCount) {
            this.field_242588_c = type;
            this.field_76292_a = weight;
            this.field_242589_d = minCount;
            this.field_242590_e = maxCount;
        }

        @Override
        public String toString() { return "Spawners{" + field_242588_c + "*(" + field_242589_d + "-" + field_242590_e + "):" + field_76292_a + "}"; }
    }

    public static class Builder {
        /**
         * Starts empty here, whereas Minecraft's builder starts with an empty list for every
         * classification, so a classification without entries is absent from the built map.
         */
        protected final Map<EntityClassification, List<Spawners>> field_242567_a = new LinkedHashMap<>();

        public MobSpawnInfo func_242577_b() {
            Map<EntityClassification, List<Spawners>> copy = new LinkedHashMap<>();
            field_242567_a.forEach((k, v) -> copy.put(k, new ArrayList<>(v)));
            return new MobSpawnInfo(copy);
        }
    }
}
