/*
 * Biome-loading hook that adds oyster sand ore to beach biomes and magma turtle spawns to nether
 * biomes, reading its tuning values from CommonConfig each time a biome loads. generateStuff
 * checks the biome category and hands ore placement to generate. generate builds a configured ore
 * feature and registers it in the underground ores stage of the biome's generation settings.
 */
package com.github.ixrivik.turtlemancy.world;

import com.github.ixrivik.turtlemancy.config.CommonConfig;
import com.github.ixrivik.turtlemancy.core.init.BlockInit;
import com.github.ixrivik.turtlemancy.core.init.EntityTypeInit;

import java.util.List;

import net.minecraft.block.BlockState;
import net.minecraft.entity.EntityClassification;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.OreFeatureConfig;
import net.minecraft.world.gen.feature.template.RuleTest;
import net.minecraft.world.gen.feature.template.TagMatchRuleTest;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.gen.placement.TopSolidRangeConfig;
import net.minecraftforge.common.Tags;
import net.minecraftforge.common.world.BiomeGenerationSettingsBuilder;
import net.minecraftforge.event.world.BiomeLoadingEvent;

public class TurtleStuffGeneration {
    public static void generateStuff(final BiomeLoadingEvent event) {
        boolean isNether = event.getCategory().equals(Biome.Category.NETHER);

        // Beach biomes get oyster sand in place of blocks in the Forge sand tag, in veins of size
        // 3 between heights 43 and 83. The per-chunk amount comes from the oyster_sand_chance
        // config value.
        if (event.getCategory().equals(Biome.Category.BEACH)) {
            generate(event.getGeneration(),
                    new TagMatchRuleTest(Tags.Blocks.SAND),
                    BlockInit.OYSTER_SAND.get().func_176223_P(),
                    3,
                    43,
                    83,
                    CommonConfig.oyster_sand_chance.get());
        }
        // A weight of zero or less turns the spawn entry off, so setting magma_turtle_weight to 0
        // leaves nether monster lists untouched. Otherwise magma turtles join the MONSTER list
        // with groups of 1 to 3.
        int weight = CommonConfig.magma_turtle_weight.get();
        if (isNether && weight > 0) {
            List<MobSpawnInfo.Spawners> spawns = event.getSpawns().getSpawner(EntityClassification.MONSTER);
            spawns.add(new MobSpawnInfo.Spawners(EntityTypeInit.MAGMA_TURTLE.get(), weight, 1, 3));
        }
    }

    /**
     * Chains the ore feature through its placement calls. The range placement takes minHeight as
     * the first TopSolidRangeConfig value, 0 as the second and maxHeight as the third;
     * func_242728_a and then func_242731_b(amountPerChunk) are applied after it, in that order.
     */
    public static void generate(final BiomeGenerationSettingsBuilder settings, final RuleTest fillerType, final BlockState state,
                                final int veinSize, final int minHeight, final int maxHeight, final int amountPerChunk){
        settings.func_242513_a(GenerationStage.Decoration.UNDERGROUND_ORES,
                Feature.field_202290_aj.func_225566_b_(new OreFeatureConfig(fillerType, state, veinSize))
                        .func_227228_a_(Placement.field_242907_l.func_227446_a_(new TopSolidRangeConfig(minHeight, 0, maxHeight)))
                        .func_242728_a()
                        .func_242731_b(amountPerChunk));
    }
}
