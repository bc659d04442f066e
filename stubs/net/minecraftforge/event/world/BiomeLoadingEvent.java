// Stand-in for Forge's BiomeLoadingEvent: a biome's category, feature and spawn builders, which listeners fill.
package net.minecraftforge.event.world;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.world.BiomeGenerationSettingsBuilder;
import net.minecraftforge.common.world.MobSpawnInfoBuilder;
import net.minecraftforge.eventbus.api.Event;

public class BiomeLoadingEvent extends Event {
    /**
     * No getter for the name here, unlike Forge's getName.
     */
    private final ResourceLocation name;
    /**
     * Not final, but there is no setter, unlike Forge's setCategory.
     */
    private Biome.Category category;
    private final BiomeGenerationSettingsBuilder gen;
    private final MobSpawnInfoBuilder spawns;

    public BiomeLoadingEvent(ResourceLocation name, Biome.Category category, BiomeGenerationSettingsBuilder gen, MobSpawnInfoBuilder spawns) {
        this.name = name;
        this.category = category;
        this.gen = gen;
        this.spawns = spawns;
    }

    public Biome.Category getCategory() { return category; }

    public BiomeGenerationSettingsBuilder getGeneration() { return gen; }

    public MobSpawnInfoBuilder getSpawns() { return spawns; }
}
