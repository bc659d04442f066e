// Stand-in for Minecraft's BiomeGenerationSettings: the configured features of a biome per generation step (recorded, not generated).
package net.minecraft.world.biome;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;

public class BiomeGenerationSettings {
    /**
     * Only the features per generation step are kept in this stub, whereas Minecraft's settings
     * also hold a surface builder, carvers and structures.
     */
    private final Map<GenerationStage.Decoration, List<Supplier<ConfiguredFeature<?, ?>>>> features;

    BiomeGenerationSettings(Map<GenerationStage.Decoration, List<Supplier<ConfiguredFeature<?, ?>>>> features) { this.features = features; }

    public static class Builder {
        protected final Map<GenerationStage.Decoration, List<Supplier<ConfiguredFeature<?, ?>>>> features = new EnumMap<>(GenerationStage.Decoration.class);

        public BiomeGenerationSettings func_242508_a() {
            Map<GenerationStage.Decoration, List<Supplier<ConfiguredFeature<?, ?>>>> copy = new EnumMap<>(GenerationStage.Decoration.class);
            features.forEach((k, v) -> copy.put(k, new ArrayList<>(v)));
            return new BiomeGenerationSettings(copy);
        }
    }
}
