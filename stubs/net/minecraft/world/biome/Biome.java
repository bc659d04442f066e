// Stand-in for Minecraft's Biome: a category, water colour, spawns and generation settings.
package net.minecraft.world.biome;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class Biome extends ForgeRegistryEntry<Biome> {
    private final Category category;
    private final BiomeGenerationSettings generationSettings;
    private final MobSpawnInfo mobSpawnInfo;
    private final int waterColor;

    /**
     * No temperature or rainfall is held, unlike Minecraft's Biome, which keeps a climate for each
     * biome.
     */
    public Biome(Category category) { this(category, new BiomeGenerationSettings.Builder().func_242508_a(), new MobSpawnInfo.Builder().func_242577_b(), 4159204); }

    public Biome(Category category, BiomeGenerationSettings generationSettings, MobSpawnInfo mobSpawnInfo, int waterColor) {
        this.category = category;
        this.generationSettings = generationSettings;
        this.mobSpawnInfo = mobSpawnInfo;
        this.waterColor = waterColor;
    }

    public int func_235080_i_() { return waterColor; }

    @Override
    public String toString() { return "Biome{" + getRegistryName() + ", " + category + "}"; }

    public enum Category {
        NONE, TAIGA, EXTREME_HILLS, JUNGLE, MESA, PLAINS, SAVANNA, ICY, THEEND, BEACH, FOREST, OCEAN, DESERT, RIVER, SWAMP, MUSHROOM, NETHER;

    }
}
