// Stand-in for Minecraft's EntityType.
package net.minecraft.entity;

import java.util.function.BiFunction;

import net.minecraft.entity.item.ExperienceOrbEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.monster.GhastEntity;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.entity.monster.EndermanEntity;
import net.minecraft.entity.monster.SpiderEntity;
import net.minecraft.entity.passive.CowEntity;
import net.minecraft.entity.monster.GuardianEntity;
import net.minecraft.entity.monster.ShulkerEntity;
import net.minecraft.entity.monster.SlimeEntity;
import net.minecraft.entity.monster.WitchEntity;
import net.minecraft.entity.merchant.villager.WanderingTraderEntity;
import net.minecraft.entity.passive.ChickenEntity;
import net.minecraft.entity.passive.SheepEntity;
import net.minecraft.entity.passive.SquidEntity;
import net.minecraft.entity.passive.TurtleEntity;
import net.minecraft.entity.passive.horse.HorseEntity;
import net.minecraft.entity.passive.horse.SkeletonHorseEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class EntityType<T extends Entity> extends ForgeRegistryEntry<EntityType<?>> {
    /**
     * Only these types are declared here; Minecraft declares every vanilla entity type.
     */
    public static final EntityType<ChickenEntity> field_200795_i = register("chicken", Builder.func_220322_a(ChickenEntity::new, EntityClassification.CREATURE).func_220321_a(0.4F, 0.7F));
    public static final EntityType<SheepEntity> field_200737_ac = register("sheep", Builder.func_220322_a(SheepEntity::new, EntityClassification.CREATURE).func_220321_a(0.9F, 1.3F));
    public static final EntityType<SquidEntity> field_200749_ao = register("squid", Builder.func_220322_a(SquidEntity::new, EntityClassification.WATER_CREATURE).func_220321_a(0.8F, 0.8F));
    public static final EntityType<WanderingTraderEntity> field_220351_aK = register("wandering_trader", Builder.func_220322_a(WanderingTraderEntity::new, EntityClassification.CREATURE).func_220321_a(0.6F, 1.95F));
    public static final EntityType<ExperienceOrbEntity> field_200750_t = register("experience_orb", Builder.<ExperienceOrbEntity>func_220322_a(ExperienceOrbEntity::new, EntityClassification.MISC).func_220321_a(0.5F, 0.5F));
    public static final EntityType<GhastEntity> field_200811_y = register("ghast", Builder.func_220322_a(GhastEntity::new, EntityClassification.MONSTER).func_220320_c().func_220321_a(4.0F, 4.0F));
    public static final EntityType<GuardianEntity> field_200761_A = register("guardian", Builder.func_220322_a(GuardianEntity::new, EntityClassification.MONSTER).func_220321_a(0.85F, 0.85F));
    public static final EntityType<HorseEntity> field_200762_B = register("horse", Builder.func_220322_a(HorseEntity::new, EntityClassification.CREATURE).func_220321_a(1.3964844F, 1.6F));
    public static final EntityType<ItemEntity> field_200765_E = register("item", Builder.<ItemEntity>func_220322_a(ItemEntity::new, EntityClassification.MISC).func_220321_a(0.25F, 0.25F));
    public static final EntityType<ShulkerEntity> field_200738_ad = register("shulker", Builder.func_220322_a(ShulkerEntity::new, EntityClassification.MONSTER).func_220320_c().func_220321_a(1.0F, 1.0F));
    public static final EntityType<SkeletonHorseEntity> field_200742_ah = register("skeleton_horse", Builder.func_220322_a(SkeletonHorseEntity::new, EntityClassification.CREATURE).func_220321_a(1.3964844F, 1.6F));
    public static final EntityType<SlimeEntity> field_200743_ai = register("slime", Builder.func_220322_a(SlimeEntity::new, EntityClassification.MONSTER).func_220321_a(2.04F, 2.04F));
    public static final EntityType<TurtleEntity> field_203099_aq = register("turtle", Builder.func_220322_a(TurtleEntity::new, EntityClassification.CREATURE).func_220321_a(1.2F, 0.4F));
    public static final EntityType<WitchEntity> field_200759_ay = register("witch", Builder.func_220322_a(WitchEntity::new, EntityClassification.MONSTER).func_220321_a(0.6F, 1.95F));
    public static final EntityType<CowEntity> field_200796_j = register("cow", Builder.func_220322_a(CowEntity::new, EntityClassification.CREATURE).func_220321_a(0.9F, 1.4F));
    public static final EntityType<EndermanEntity> field_200803_q = register("enderman", Builder.func_220322_a(EndermanEntity::new, EntityClassification.MONSTER).func_220321_a(0.6F, 2.9F));
    public static final EntityType<SpiderEntity> field_200748_an = register("spider", Builder.func_220322_a(SpiderEntity::new, EntityClassification.MONSTER).func_220321_a(1.4F, 0.9F));
    public static final EntityType<ZombieEntity> field_200725_aD = register("zombie", Builder.func_220322_a(ZombieEntity::new, EntityClassification.MONSTER).func_220321_a(0.6F, 1.95F));
    public static final EntityType<PlayerEntity> field_200729_aH = register("player", Builder.<PlayerEntity>func_220322_a((t, w) -> null, EntityClassification.MISC).func_220321_a(0.6F, 1.8F));

    private final IFactory<T> factory;
    private final EntityClassification classification;
    private final float width, height;
    private final boolean immuneToFire;
    /**
     * Never read here, since there is no client spawn method; in Forge that method applies this
     * factory or falls back to plain creation.
     */
    private final BiFunction<FMLPlayMessages.SpawnEntity, World, T> clientFactory;
    private String translationKey;

    public EntityType(IFactory<T> factory, EntityClassification classification, float width, float height, boolean immuneToFire,
            BiFunction<FMLPlayMessages.SpawnEntity, World, T> clientFactory) {
        this.factory = factory;
        this.classification = classification;
        this.width = width;
        this.height = height;
        this.immuneToFire = immuneToFire;
        this.clientFactory = clientFactory;
    }

    private static <T extends Entity> EntityType<T> register(String id, Builder<T> builder) {
        EntityType<T> type = builder.func_206830_a(id);
        type.setRegistryName("minecraft:" + id);
        ForgeRegistries.ENTITIES.register(type);
        return type;
    }

    public T func_200721_a(World world) { return factory.create(this, world); }

    public static ResourceLocation func_200718_a(EntityType<?> type) { return type.getRegistryName(); }

    public String func_210760_d() {
        if (translationKey == null) {
            ResourceLocation id = getRegistryName();
            translationKey = id == null ? "entity.unregistered" : "entity." + id.func_110624_b() + "." + id.func_110623_a().replace('/', '.');
        }
        return translationKey;
    }

    public EntityClassification func_220339_d() { return classification; }
    public float func_220333_h() { return width; }
    public float func_220334_j() { return height; }
    public boolean func_220340_f() { return immuneToFire; }

    public String toString() { return "EntityType(" + getRegistryName() + ")"; }

    public interface IFactory<T extends Entity> {
        T create(EntityType<T> type, World world);
    }

    public static class Builder<T extends Entity> {
        private final IFactory<T> factory;
        private final EntityClassification classification;
        private float width = 0.6F, height = 1.8F;
        private boolean immuneToFire;
        private BiFunction<FMLPlayMessages.SpawnEntity, World, T> clientFactory;

        private Builder(IFactory<T> factory, EntityClassification classification) {
            this.factory = factory;
            this.classification = classification;
        }

        public static <T extends Entity> Builder<T> func_220322_a(IFactory<T> factory, EntityClassification classification) {
            return new Builder<>(factory, classification);
        }

        public Builder<T> func_220321_a(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder<T> func_220320_c() { immuneToFire = true; return this; }
        /**
         * The range is dropped here; Minecraft keeps it to bound how far away clients track the
         * entity.
         */
        public Builder<T> func_233606_a_(int range) { return this; }

        public Builder<T> setCustomClientFactory(BiFunction<FMLPlayMessages.SpawnEntity, World, T> factory) {
            this.clientFactory = factory;
            return this;
        }

        /**
         * The id is unused here; Minecraft may check it against the data fixer when the type is
         * serializable.
         */
        public EntityType<T> func_206830_a(String id) {
            return new EntityType<>(factory, classification, width, height, immuneToFire, clientFactory);
        }
    }
}
