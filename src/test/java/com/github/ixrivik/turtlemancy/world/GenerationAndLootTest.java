/*
 * Reads the biome changes the mod makes through each biome's BiomeLoadingEvent on the test server,
 * and checks the scute drop from broken sand. biome fetches that event by biome name from the
 * world's server. breakBlock places a block at height 60 on the x axis, breaks it as the player
 * and maps each dropped item's registry path to its stack count. The tests change CommonConfig
 * values, which later tests also read.
 */
package com.github.ixrivik.turtlemancy.world;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Map;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import com.github.ixrivik.turtlemancy.TestWorld;
import com.github.ixrivik.turtlemancy.config.CommonConfig;
import com.github.ixrivik.turtlemancy.core.init.BlockInit;
import com.github.ixrivik.turtlemancy.core.init.EntityTypeInit;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.GenerationStage.Decoration;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.FeatureSpreadConfig;
import net.minecraft.world.gen.feature.OreFeatureConfig;
import net.minecraft.world.gen.placement.TopSolidRangeConfig;
import net.minecraftforge.event.world.BiomeLoadingEvent;

class GenerationAndLootTest {
    final TestWorld t = new TestWorld();

    BiomeLoadingEvent biome(String name) {
        return t.world.func_73046_m().biomes.get(new ResourceLocation(name));
    }

    @Test
    void beachGetsOysterSandVeinsOnly() {
        // Beach gets exactly one underground ore: oyster sand in veins of size 3 that replace sand
        // but not stone. It uses range 43, 0, 83 in the first placement and a count of 1750 in the
        // third; plains and nether_wastes get none.
        List<Supplier<ConfiguredFeature<?, ?>>> ores = biome("beach").getGeneration().getFeatures(Decoration.UNDERGROUND_ORES);
        ConfiguredFeature<?, ?> ore = ores.get(0).get();
        OreFeatureConfig c = (OreFeatureConfig) ore.field_222738_b;
        assertEquals(BlockInit.OYSTER_SAND.get().func_176223_P(), c.field_202443_c);
        assertEquals(3, c.field_202442_b);
        assertTrue(c.field_214643_a.func_215181_a(Blocks.field_150354_m.func_176223_P(), null));
        assertFalse(c.field_214643_a.func_215181_a(Blocks.field_150348_b.func_176223_P(), null));
        TopSolidRangeConfig range = (TopSolidRangeConfig) ore.getPlacements().get(0).getConfig();
        assertEquals(List.of(43, 0, 83), List.of(range.field_242813_c, range.field_242814_d, range.field_242815_e));
        assertEquals(1750, ((FeatureSpreadConfig) ore.getPlacements().get(2).getConfig()).getCount());
        assertEquals(1, ores.size());
        for (String other : new String[] {"nether_wastes", "plains"})
            assertTrue(biome(other).getGeneration().getFeatures(Decoration.UNDERGROUND_ORES).isEmpty(), other);
    }

    @Test
    void netherGetsMagmaTurtlesUnlessWeightZero() {
        MobSpawnInfo.Spawners s = biome("nether_wastes").getSpawns().getSpawner(EntityClassification.MONSTER).get(0);
        // A single magma turtle spawner: weight 20, groups of 1 to 3.
        assertEquals(List.of(EntityTypeInit.MAGMA_TURTLE.get(), 20, 1, 3), List.of(s.field_242588_c, s.field_76292_a, s.field_242589_d, s.field_242590_e));
        assertTrue(biome("beach").getSpawns().getSpawner(EntityClassification.MONSTER).isEmpty());
        CommonConfig.magma_turtle_weight.set(0);
        // A new MinecraftServer is built so the biomes are read again with weight 0. The weight is
        // then set back to 20 for the tests that follow.
        assertTrue(new MinecraftServer().biomes.get(new ResourceLocation("nether_wastes")).getSpawns().getSpawner(EntityClassification.MONSTER).isEmpty());
        CommonConfig.magma_turtle_weight.set(20);
    }

    Map<String, Integer> breakBlock(Block block, int x) {
        BlockPos pos = new BlockPos(x, 60, 0);
        t.world.func_180501_a(pos, block.func_176223_P(), 3);
        t.world.func_225521_a_(pos, true, t.player);
        // Only items inside the broken block's box are collected. toMap throws
        // IllegalStateException if two item entities of the same item land there.
        return t.world.func_217357_a(ItemEntity.class, new AxisAlignedBB(pos)).stream()
                .collect(Collectors.toMap(e -> e.func_92059_d().func_77973_b().getRegistryName().func_110623_a(), e -> e.func_92059_d().func_190916_E()));
    }

    @Test
    void brokenSandDropsScutesAtChanceOne() {
        // With chance 1 and count 2, every sand block broken drops 1 sand and 2 scutes. Steps of 2
        // along x keep the three blocks apart. Stone drops no scute even at this chance.
        CommonConfig.scute_sand_drop_chance.set(1);
        CommonConfig.scute_sand_drop_count.set(2);
        for (int x = 0; x < 3; x++) assertEquals(Map.of("sand", 1, "scute", 2), breakBlock(Blocks.field_150354_m, x * 2));
        assertFalse(breakBlock(Blocks.field_150348_b, 10).containsKey("scute"));
    }
}
