// Stand-in for Forge's BiomeGenerationSettingsBuilder: records the features added per decoration stage.
package net.minecraftforge.common.world;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;

/**
 * Records only features, unlike Forge's builder, which extends the vanilla builder with carvers,
 * structure starts and surface builder.
 */
public class BiomeGenerationSettingsBuilder {
    private final Map<GenerationStage.Decoration, List<Supplier<ConfiguredFeature<?, ?>>>> features =
            new EnumMap<>(GenerationStage.Decoration.class);

    public BiomeGenerationSettingsBuilder func_242513_a(GenerationStage.Decoration stage, ConfiguredFeature<?, ?> feature) {
        return func_242510_a(stage, () -> feature);
    }

    public BiomeGenerationSettingsBuilder func_242510_a(GenerationStage.Decoration stage, Supplier<ConfiguredFeature<?, ?>> feature) {
        features.computeIfAbsent(stage, k -> new ArrayList<>()).add(feature);
        return this;
    }

    public List<Supplier<ConfiguredFeature<?, ?>>> getFeatures(GenerationStage.Decoration stage) {
        return features.computeIfAbsent(stage, k -> new ArrayList<>());
    }

}
