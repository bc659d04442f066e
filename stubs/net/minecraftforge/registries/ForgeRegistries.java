// Stand-in for Forge's ForgeRegistries (the game's registries).
package net.minecraftforge.registries;

import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.EntityType;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.item.Item;
import net.minecraft.particles.ParticleType;
import net.minecraft.potion.Effect;
import net.minecraft.potion.Potion;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.placement.Placement;
import net.minecraftforge.common.loot.GlobalLootModifierSerializer;

/**
 * Only these fourteen registries exist in this stub, while Forge's ForgeRegistries has more, such
 * as FLUIDS.
 */
public class ForgeRegistries {
    public static final IForgeRegistry<Block> BLOCKS = make("block", Block.class, "air", "net.minecraft.block.Blocks");
    public static final IForgeRegistry<Item> ITEMS = make("item", Item.class, "air", "net.minecraft.item.Items");
    public static final IForgeRegistry<EntityType<?>> ENTITIES = make("entity_type", EntityType.class, "pig", "net.minecraft.entity.EntityType");
    public static final IForgeRegistry<TileEntityType<?>> TILE_ENTITIES = make("block_entity_type", TileEntityType.class, null, "net.minecraft.tileentity.TileEntityType");
    public static final IForgeRegistry<Enchantment> ENCHANTMENTS = make("enchantment", Enchantment.class, null, "net.minecraft.enchantment.Enchantments");
    public static final IForgeRegistry<Effect> POTIONS = make("mob_effect", Effect.class, null, "net.minecraft.potion.Effects");
    public static final IForgeRegistry<Potion> POTION_TYPES = make("potion", Potion.class, "empty", "net.minecraft.potion.Potions");
    public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = make("sound_event", SoundEvent.class, null, "net.minecraft.util.SoundEvents");
    public static final IForgeRegistry<ContainerType<?>> CONTAINERS = make("menu", ContainerType.class, null, "net.minecraft.inventory.container.ContainerType");
    public static final IForgeRegistry<ParticleType<?>> PARTICLE_TYPES = make("particle_type", ParticleType.class, null, "net.minecraft.particles.ParticleTypes");
    /**
     * With no holder class, vanilla biomes are never loaded into this registry, so getValue
     * returns null for their names until something registers them.
     */
    public static final IForgeRegistry<Biome> BIOMES = make("worldgen/biome", Biome.class, null);
    public static final IForgeRegistry<Feature<?>> FEATURES = make("worldgen/feature", Feature.class, null, "net.minecraft.world.gen.feature.Feature");
    public static final IForgeRegistry<Placement<?>> DECORATORS = make("worldgen/decorator", Placement.class, null, "net.minecraft.world.gen.placement.Placement");
    public static final IForgeRegistry<GlobalLootModifierSerializer<?>> LOOT_MODIFIER_SERIALIZERS =
            make("forge:loot_modifier_serializers", GlobalLootModifierSerializer.class, null);

    // Blocks first, then items, then the rest: the order the host fires the registry events in.
    public static final IForgeRegistry<?>[] ALL = {BLOCKS, ITEMS, ENTITIES, TILE_ENTITIES, ENCHANTMENTS, POTIONS,
            POTION_TYPES, SOUND_EVENTS, CONTAINERS, PARTICLE_TYPES, BIOMES, FEATURES, DECORATORS, LOOT_MODIFIER_SERIALIZERS};

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static <V> IForgeRegistry<V> make(String name, Class type, String defaultPath, String... holders) {
        return new ForgeRegistry<V>(new ResourceLocation(name), (Class<V>) type,
                defaultPath == null ? null : new ResourceLocation(defaultPath), holders);
    }
}
