/*
 * Declares every item of the mod as a deferred registry entry and defines the two armor materials
 * the armor items use. Each public field is a RegistryObject returned by ITEMS.register, and the
 * lambda passed in runs only when Forge fires the item registry event, so no item is built while
 * this class initialises. Block items look up BlockInit entries and the spawn egg reads
 * EntityTypeInit inside their lambdas. The armor materials fetch scute items through a lazy
 * supplier, so neither side of the link between the enum and the item fields does a lookup too
 * early. Two entries depend on CommonConfig and may be null.
 */
package com.github.ixrivik.turtlemancy.core.init;

import com.github.ixrivik.turtlemancy.Turtlemancy;
import com.github.ixrivik.turtlemancy.common.items.BewitchedShellNecklace;
import com.github.ixrivik.turtlemancy.common.items.CurioItem;
import com.github.ixrivik.turtlemancy.common.items.DeepBlueCharm;
import com.github.ixrivik.turtlemancy.common.items.FilledShellOfEncapsulation;
import com.github.ixrivik.turtlemancy.common.items.GlowingItem;
import com.github.ixrivik.turtlemancy.common.items.MagicPearl;
import com.github.ixrivik.turtlemancy.common.items.MagmaticTurtleArmorItem;
import com.github.ixrivik.turtlemancy.common.items.NetherStarOfForgiveness;
import com.github.ixrivik.turtlemancy.common.items.ShellOfEncapsulation;
import com.github.ixrivik.turtlemancy.common.items.TurtleArmorItem;
import com.github.ixrivik.turtlemancy.common.items.TurtleBoat;
import com.github.ixrivik.turtlemancy.common.items.TurtleBowlFoodItem;
import com.github.ixrivik.turtlemancy.common.items.TurtleItemTier;
import com.github.ixrivik.turtlemancy.common.items.TurtlemancerWand;
import com.github.ixrivik.turtlemancy.config.CommonConfig;

import java.util.function.Supplier;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Food;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.PickaxeItem;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.util.Lazy;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds only static fields; callers reach items through field.get() after registration, because
 * each RegistryObject is empty before that.
 */
public class ItemInit {
    /**
     * Every registration below goes through this one register under the turtlemancy namespace, so
     * an entry named pearl ends up as turtlemancy:pearl. None of the suppliers run until this
     * register is attached to the mod event bus.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "turtlemancy");

    /**
     * Plain items like this one carry no behaviour of their own. Every entry in this class except
     * the filled shell passes the same TurtlemancyItemGroup instance to func_200916_a.
     */
    public static final RegistryObject<Item> PEARL = ITEMS.register("pearl",
            () -> new Item(new Item.Properties().func_200916_a(Turtlemancy.TurtlemancyItemGroup.instance)));

    public static final RegistryObject<Item> EMPTY_PEARL = ITEMS.register("empty_pearl",
            () -> new Item(new Item.Properties().func_200916_a(Turtlemancy.TurtlemancyItemGroup.instance)));

    /**
     * The four MagicPearl entries differ only in the int passed as the second argument, 0 to 3 in
     * declaration order; the registry name itself is not passed to MagicPearl.
     */
    public static final RegistryObject<Item> BLESSED_PEARL = ITEMS.register("blessed_pearl",
            () -> new MagicPearl(new Item.Properties().func_200916_a(Turtlemancy.TurtlemancyItemGroup.instance), 0));

    public static final RegistryObject<Item> CURSED_PEARL = ITEMS.register("cursed_pearl",
            () -> new MagicPearl(new Item.Properties().func_200916_a(Turtlemancy.TurtlemancyItemGroup.instance), 1));

    public static final RegistryObject<Item> HUMAN_PEARL = ITEMS.register("human_pearl",
            () -> new MagicPearl(new Item.Properties().func_200916_a(Turtlemancy.TurtlemancyItemGroup.instance), 2));

    public static final RegistryObject<Item> EVIL_HUMAN_PEARL = ITEMS.register("evil_human_pearl",
            () -> new MagicPearl(new Item.Properties().func_200916_a(Turtlemancy.TurtlemancyItemGroup.instance), 3));

    public static final RegistryObject<Item> INDESTRUCTIBLE_PEARL = ITEMS.register("indestructible_pearl",
            () -> new Item(new Item.Properties().func_200916_a(Turtlemancy.TurtlemancyItemGroup.instance)));


    /**
     * Improved scutes use GlowingItem, while the plain magma scute is a bare Item. This item is
     * also the repair ingredient of the IMPROVED_SCUTE armor material, looked up through this
     * RegistryObject.
     */
    public static final RegistryObject<Item> IMPROVED_SCUTE = ITEMS.register("improved_scute",
            () -> new GlowingItem(new Item.Properties().func_200916_a(Turtlemancy.TurtlemancyItemGroup.instance)));

    public static final RegistryObject<Item> MAGMA_SCUTE = ITEMS.register("magma_scute",
            () -> new Item(new Item.Properties().func_200916_a(Turtlemancy.TurtlemancyItemGroup.instance)));

    /**
     * Repair ingredient of the IMPROVED_MAGMA_SCUTE material, reached the same way through this
     * field.
     */
    public static final RegistryObject<Item> IMPROVED_MAGMA_SCUTE = ITEMS.register("improved_magma_scute",
            () -> new GlowingItem(new Item.Properties().func_200916_a(Turtlemancy.TurtlemancyItemGroup.instance)));


    public static final RegistryObject<Item> OYSTER = ITEMS.register("oyster",
            () -> new Item(new Item.Properties().func_200916_a(Turtlemancy.TurtlemancyItemGroup.instance)));

    public static final RegistryObject<Item> BEWITCHED_SHELL = ITEMS.register("bewitched_shell",
            () -> new GlowingItem(new Item.Properties().func_200916_a(Turtlemancy.TurtlemancyItemGroup.instance)));

    /**
     * The only food here that is a plain Item rather than a TurtleBowlFoodItem; its builder gets 4
     * and 3.0F.
     */
    public static final RegistryObject<Item> COOKED_OYSTER = ITEMS.register("cooked_oyster",
            () -> new Item(new Item.Properties().func_200916_a(Turtlemancy.TurtlemancyItemGroup.instance)
                    .func_221540_a((new Food.Builder()).func_221456_a(4).func_221454_a(3.0F).func_221453_d())));

    public static final RegistryObject<Item> ENDERMAN_ESSENCE = ITEMS.register("enderman_essence",
            () -> new Item(new Item.Properties().func_200916_a(Turtlemancy.TurtlemancyItemGroup.instance)));

    public static final RegistryObject<Item> HUMAN_ESSENCE = ITEMS.register("human_essence",
            () -> new Item(new Item.Properties().func_200916_a(Turtlemancy.TurtlemancyItemGroup.instance)));

    public static final RegistryObject<Item> ARTHROPOD_ESSENCE = ITEMS.register("arthropod_essence",
            () -> new Item(new Item.Properties().func_200916_a(Turtlemancy.TurtlemancyItemGroup.instance)));

    public static final RegistryObject<Item> UNDEAD_ESSENCE = ITEMS.register("undead_essence",
            () -> new Item(new Item.Properties().func_200916_a(Turtlemancy.TurtlemancyItemGroup.instance)));

    public static final RegistryObject<Item> ANIMAL_ESSENCE = ITEMS.register("animal_essence",
            () -> new Item(new Item.Properties().func_200916_a(Turtlemancy.TurtlemancyItemGroup.instance)));

    public static final RegistryObject<Item> TURTLE_ESSENCE = ITEMS.register("turtle_essence",
            () -> new Item(new Item.Properties().func_200916_a(Turtlemancy.TurtlemancyItemGroup.instance)));

    public static final RegistryObject<Item> WATER_CREATURE_ESSENCE = ITEMS.register("water_creature_essence",
            () -> new Item(new Item.Properties().func_200916_a(Turtlemancy.TurtlemancyItemGroup.instance)));

    /**
     * LFOB and FOB are shorter than their registry names, and it is the registry names that worlds
     * and data files refer to.
     */
    public static final RegistryObject<Item> LFOB = ITEMS.register("little_fragment_of_bedrock",
            () -> new Item(new Item.Properties().func_200916_a(Turtlemancy.TurtlemancyItemGroup.instance)));

    public static final RegistryObject<Item> FOB = ITEMS.register("fragment_of_bedrock",
            () -> new Item(new Item.Properties().func_200916_a(Turtlemancy.TurtlemancyItemGroup.instance)));


    public static final RegistryObject<Item> TURTLE_BLESS = ITEMS.register("turtle_bless",
            () -> new Item(new Item.Properties().func_200916_a(Turtlemancy.TurtlemancyItemGroup.instance)));

    public static final RegistryObject<Item> TURTLE_CURSE = ITEMS.register("turtle_curse",
            () -> new Item(new Item.Properties().func_200916_a(Turtlemancy.TurtlemancyItemGroup.instance)));

    /**
     * One of only two items that call func_234689_a_(); it also passes 1 to func_200917_a like the
     * other single-item entries.
     */
    public static final RegistryObject<Item> NETHER_STAR_OF_FORGIVENESS = ITEMS.register("nether_star_of_forgiveness",
            () -> new NetherStarOfForgiveness((new Item.Properties()).func_200916_a(Turtlemancy.TurtlemancyItemGroup.instance)
                    .func_200917_a(1).func_234689_a_()));

    /**
     * Registered only when the bedrock_pickaxe config value is true at the moment this class
     * initialises, so the config must already be loaded by then; otherwise the field is null and
     * every use must check for it. The pickaxe gets TurtleItemTier.BEDROCK with 1 as attack damage
     * modifier and -2.8F as attack speed.
     */
    public static final RegistryObject<Item> BEDROCK_PICKAXE = CommonConfig.bedrock_pickaxe.get() ?
            ITEMS.register("bedrock_pickaxe", () -> new PickaxeItem(TurtleItemTier.BEDROCK,
                    1, -2.8F, new Item.Properties().func_200916_a(Turtlemancy.TurtlemancyItemGroup.instance)
                    .func_234689_a_())) : null;

    /**
     * Same config pattern as the pickaxe: null when shell_of_encapsulation is false. The filled
     * shell below is registered either way, so it exists even when this field is null.
     */
    public static final RegistryObject<Item> SHELL_OF_ENCAPSULATION = CommonConfig.shell_of_encapsulation.get() ?
            ITEMS.register("shell_of_encapsulation", () -> new ShellOfEncapsulation(new Item.Properties()
                    .func_200916_a(Turtlemancy.TurtlemancyItemGroup.instance).func_200917_a(1))) : null;

    /**
     * The only entry that does not call func_200916_a with the TurtlemancyItemGroup instance.
     */
    public static final RegistryObject<Item> FILLED_SHELL_OF_ENCAPSULATION = ITEMS.register("filled_shell_of_encapsulation",
            () -> new FilledShellOfEncapsulation(new Item.Properties().func_200917_a(1)));

    /**
     * A plain item, while each bowl food that follows is a TurtleBowlFoodItem.
     */
    public static final RegistryObject<Item> TURTLE_BOWL = ITEMS.register("turtle_bowl",
            () -> new Item(new Item.Properties().func_200916_a(Turtlemancy.TurtlemancyItemGroup.instance)));

    /**
     * These names live in the turtlemancy namespace, so turtlemancy:beetroot_soup is a separate
     * item from any same-named item elsewhere. Every stew here passes 1 to func_200917_a and 9 to
     * func_200918_c.
     */
    public static final RegistryObject<Item> BEETROOT_SOUP = ITEMS.register("beetroot_soup",
            () -> new TurtleBowlFoodItem((new Item.Properties()).func_200916_a(Turtlemancy.TurtlemancyItemGroup.instance)
                    .func_200917_a(1).func_200918_c(9)
                    .func_221540_a((new Food.Builder()).func_221456_a(6).func_221454_a(0.6F).func_221453_d())));

    /**
     * The only stew with the extra func_221451_a() call on its builder, and the only one given 10
     * instead of 6.
     */
    public static final RegistryObject<Item> RABBIT_STEW = ITEMS.register("rabbit_stew",
            () -> new TurtleBowlFoodItem((new Item.Properties()).func_200916_a(Turtlemancy.TurtlemancyItemGroup.instance)
                    .func_200917_a(1).func_200918_c(9)
                    .func_221540_a((new Food.Builder()).func_221456_a(10).func_221454_a(0.6F).func_221451_a().func_221453_d())));

    public static final RegistryObject<Item> MUSHROOM_STEW = ITEMS.register("mushroom_stew",
            () -> new TurtleBowlFoodItem((new Item.Properties()).func_200916_a(Turtlemancy.TurtlemancyItemGroup.instance)
                    .func_200917_a(1).func_200918_c(9)
                    .func_221540_a((new Food.Builder()).func_221456_a(6).func_221454_a(0.6F).func_221453_d())));

    /**
     * Each suspicious stew adds one effect with chance 1.0F, and the EffectInstance comes from a
     * supplier rather than being built up front. Durations are in ticks: 200 * 3 = 600 here, then
     * 300, 240 and 12 for the next three stews.
     */
    public static final RegistryObject<Item> SUSPICIOUS_STEW_NIGHT_VISION = ITEMS.register("suspicious_stew_night_vision",
            () -> new TurtleBowlFoodItem((new Item.Properties()).func_200916_a(Turtlemancy.TurtlemancyItemGroup.instance)
                    .func_200917_a(1).func_200918_c(9)
                    .func_221540_a((new Food.Builder()).func_221456_a(6).func_221454_a(0.6F)
                            .effect(() -> new EffectInstance(Effects.field_76439_r, 200 * 3), 1.0F).func_221453_d())));

    public static final RegistryObject<Item> SUSPICIOUS_STEW_REGENERATION = ITEMS.register("suspicious_stew_regeneration",
            () -> new TurtleBowlFoodItem((new Item.Properties()).func_200916_a(Turtlemancy.TurtlemancyItemGroup.instance)
                    .func_200917_a(1).func_200918_c(9)
                    .func_221540_a((new Food.Builder()).func_221456_a(6).func_221454_a(0.6F)
                            .effect(() -> new EffectInstance(Effects.field_76428_l, 100 * 3), 1.0F).func_221453_d())));

    public static final RegistryObject<Item> SUSPICIOUS_STEW_JUMP_BOOST = ITEMS.register("suspicious_stew_jump_boost",
            () -> new TurtleBowlFoodItem((new Item.Properties()).func_200916_a(Turtlemancy.TurtlemancyItemGroup.instance)
                    .func_200917_a(1).func_200918_c(9)
                    .func_221540_a((new Food.Builder()).func_221456_a(6).func_221454_a(0.6F)
                            .effect(() -> new EffectInstance(Effects.field_76430_j, 80 * 3), 1.0F).func_221453_d())));

    public static final RegistryObject<Item> SUSPICIOUS_STEW_SATURATION = ITEMS.register("suspicious_stew_saturation",
            () -> new TurtleBowlFoodItem((new Item.Properties()).func_200916_a(Turtlemancy.TurtlemancyItemGroup.instance)
                    .func_200917_a(1).func_200918_c(9)
                    .func_221540_a((new Food.Builder()).func_221456_a(6).func_221454_a(0.6F)
                            .effect(() -> new EffectInstance(Effects.field_76443_y, 4 * 3), 1.0F).func_221453_d())));

    /**
     * This duration is a flat 200 ticks, the only stew effect without the * 3 multiplier.
     */
    public static final RegistryObject<Item> SUSPICIOUS_STEW_FIRE_RESISTANCE = ITEMS.register("suspicious_stew_fire_resistance",
            () -> new TurtleBowlFoodItem((new Item.Properties()).func_200916_a(Turtlemancy.TurtlemancyItemGroup.instance)
                    .func_200917_a(1).func_200918_c(9)
                    .func_221540_a((new Food.Builder()).func_221456_a(6).func_221454_a(0.6F)
                            .effect(() -> new EffectInstance(Effects.field_76426_n, 200), 1.0F).func_221453_d())));

    public static final RegistryObject<Item> TURTLE_BOAT = ITEMS.register("turtle_boat",
            () -> new TurtleBoat(new Item.Properties().func_200916_a(Turtlemancy.TurtlemancyItemGroup.instance)));

    /**
     * The five wands share TurtlemancerWand and differ in three values: the number given to
     * func_200918_c, the int argument and the boolean. Basic is 50/0/false, the standard and dark
     * wands use 150/1, the advanced and dark advanced use 400/2, and the boolean is true only for
     * the two dark ones.
     */
    public static final RegistryObject<Item> BASIC_WAND = ITEMS.register("turtlemancer_basic_wand",
            () -> new TurtlemancerWand((new Item.Properties()).func_200916_a(Turtlemancy.TurtlemancyItemGroup.instance)
                    .func_200917_a(1).func_200918_c(50), 0, false));

    public static final RegistryObject<Item> TURTLEMANCER_WAND = ITEMS.register("turtlemancer_wand",
            () -> new TurtlemancerWand((new Item.Properties()).func_200916_a(Turtlemancy.TurtlemancyItemGroup.instance)
                    .func_200917_a(1).func_200918_c(150), 1, false));

    public static final RegistryObject<Item> ADVANCED_WAND = ITEMS.register("turtlemancer_advanced_wand",
            () -> new TurtlemancerWand((new Item.Properties()).func_200916_a(Turtlemancy.TurtlemancyItemGroup.instance)
                    .func_200917_a(1).func_200918_c(400), 2, false));

    /**
     * Same numbers as TURTLEMANCER_WAND; only the final true differs.
     */
    public static final RegistryObject<Item> DARK_TURTLEMANCER_WAND = ITEMS.register("dark_turtlemancer_wand",
            () -> new TurtlemancerWand((new Item.Properties()).func_200916_a(Turtlemancy.TurtlemancyItemGroup.instance)
                    .func_200917_a(1).func_200918_c(150), 1, true));

    public static final RegistryObject<Item> DARK_ADVANCED_WAND = ITEMS.register("dark_turtlemancer_advanced_wand",
            () -> new TurtlemancerWand((new Item.Properties()).func_200916_a(Turtlemancy.TurtlemancyItemGroup.instance)
                    .func_200917_a(1).func_200918_c(400), 2, true));

    /**
     * All four turtle armor pieces share the IMPROVED_SCUTE material; the slot picks which entries
     * of its durability and defence tables apply, through the material methods at the end of this
     * class.
     */
    public static final RegistryObject<Item> TURTLE_HELMET = ITEMS.register("turtle_helmet",
            () -> new TurtleArmorItem(TurtlemancyMaterials.IMPROVED_SCUTE, EquipmentSlotType.HEAD,
                    new Item.Properties().func_200916_a(Turtlemancy.TurtlemancyItemGroup.instance)));

    public static final RegistryObject<Item> TURTLE_CHESTPLATE = ITEMS.register("turtle_chestplate",
            () -> new TurtleArmorItem(TurtlemancyMaterials.IMPROVED_SCUTE, EquipmentSlotType.CHEST,
                    new Item.Properties().func_200916_a(Turtlemancy.TurtlemancyItemGroup.instance)));

    public static final RegistryObject<Item> TURTLE_LEGGINGS = ITEMS.register("turtle_leggings",
            () -> new TurtleArmorItem(TurtlemancyMaterials.IMPROVED_SCUTE, EquipmentSlotType.LEGS,
                    new Item.Properties().func_200916_a(Turtlemancy.TurtlemancyItemGroup.instance)));

    public static final RegistryObject<Item> TURTLE_BOOTS = ITEMS.register("turtle_boots",
            () -> new TurtleArmorItem(TurtlemancyMaterials.IMPROVED_SCUTE, EquipmentSlotType.FEET,
                    new Item.Properties().func_200916_a(Turtlemancy.TurtlemancyItemGroup.instance)));

    /**
     * Magmatic pieces use MagmaticTurtleArmorItem with IMPROVED_MAGMA_SCUTE, which has a lower
     * durability factor (30 against 40), lower toughness and zero knockback resistance.
     */
    public static final RegistryObject<Item> MAGMATIC_TURTLE_HELMET = ITEMS.register("magmatic_turtle_helmet",
            () -> new MagmaticTurtleArmorItem(TurtlemancyMaterials.IMPROVED_MAGMA_SCUTE, EquipmentSlotType.HEAD,
                    new Item.Properties().func_200916_a(Turtlemancy.TurtlemancyItemGroup.instance)));

    public static final RegistryObject<Item> MAGMATIC_TURTLE_CHESTPLATE = ITEMS.register("magmatic_turtle_chestplate",
            () -> new MagmaticTurtleArmorItem(TurtlemancyMaterials.IMPROVED_MAGMA_SCUTE, EquipmentSlotType.CHEST,
                    new Item.Properties().func_200916_a(Turtlemancy.TurtlemancyItemGroup.instance)));

    public static final RegistryObject<Item> MAGMATIC_TURTLE_LEGGINGS = ITEMS.register("magmatic_turtle_leggings",
            () -> new MagmaticTurtleArmorItem(TurtlemancyMaterials.IMPROVED_MAGMA_SCUTE, EquipmentSlotType.LEGS,
                    new Item.Properties().func_200916_a(Turtlemancy.TurtlemancyItemGroup.instance)));

    public static final RegistryObject<Item> MAGMATIC_TURTLE_BOOTS = ITEMS.register("magmatic_turtle_boots",
            () -> new MagmaticTurtleArmorItem(TurtlemancyMaterials.IMPROVED_MAGMA_SCUTE, EquipmentSlotType.FEET,
                    new Item.Properties().func_200916_a(Turtlemancy.TurtlemancyItemGroup.instance)));

    /**
     * The necklace and the deep blue charm have their own classes; the other accessories share
     * CurioItem.
     */
    public static final RegistryObject<Item> BEWITCHED_SHELL_NECKLACE = ITEMS.register("bewitched_shell_necklace",
            () -> new BewitchedShellNecklace(new Item.Properties()
                    .func_200916_a(Turtlemancy.TurtlemancyItemGroup.instance).func_200917_a(1)));

    /**
     * CurioItem takes an extra int here: -1 for the bracelet and both rings, 0 for the belt.
     */
    public static final RegistryObject<Item> HEART_OF_THE_SEA_BRACELET = ITEMS.register("heart_of_the_sea_bracelet",
            () -> new CurioItem(new Item.Properties()
                    .func_200916_a(Turtlemancy.TurtlemancyItemGroup.instance).func_200917_a(1), -1));

    public static final RegistryObject<Item> TIDAL_RING = ITEMS.register("tidal_ring",
            () -> new CurioItem(new Item.Properties()
                    .func_200916_a(Turtlemancy.TurtlemancyItemGroup.instance).func_200917_a(1), -1));

    public static final RegistryObject<Item> TEPHRA_RING = ITEMS.register("tephra_ring",
            () -> new CurioItem(new Item.Properties()
                    .func_200916_a(Turtlemancy.TurtlemancyItemGroup.instance).func_200917_a(1), -1));

    public static final RegistryObject<Item> NAUTILUS_BELT = ITEMS.register("nautilus_belt",
            () -> new CurioItem(new Item.Properties()
                    .func_200916_a(Turtlemancy.TurtlemancyItemGroup.instance).func_200917_a(1), 0));

    public static final RegistryObject<Item> DEEP_BLUE_CHARM = ITEMS.register("deep_blue_charm",
            () -> new DeepBlueCharm(new Item.Properties()
                    .func_200916_a(Turtlemancy.TurtlemancyItemGroup.instance).func_200917_a(1)));

    /**
     * The only CurioItem entry built with the constructor that takes no extra int.
     */
    public static final RegistryObject<Item> MAGMA_HEART = ITEMS.register("magma_heart",
            () -> new CurioItem(new Item.Properties()
                    .func_200916_a(Turtlemancy.TurtlemancyItemGroup.instance).func_200917_a(1)));

    /**
     * Block items call BlockInit.X.get() inside the supplier, so the block must already be
     * registered when it runs; Forge registers blocks before items. Calling get() outside the
     * lambda would fail, because the RegistryObject is still empty while this class initialises.
     */
    public static final RegistryObject<BlockItem> OYSTER_SAND = ITEMS.register("oyster_sand",
            () -> new BlockItem(BlockInit.OYSTER_SAND.get(),
                    new Item.Properties().func_200916_a(Turtlemancy.TurtlemancyItemGroup.instance)));

    public static final RegistryObject<BlockItem> TURTLE_CAULDRON = ITEMS.register("turtle_cauldron",
            () -> new BlockItem(BlockInit.TURTLE_CAULDRON.get(),
                    new Item.Properties().func_200916_a(Turtlemancy.TurtlemancyItemGroup.instance)));

    public static final RegistryObject<BlockItem> TURTLE_ALTAR = ITEMS.register("turtle_altar",
            () -> new BlockItem(BlockInit.TURTLE_ALTAR.get(),
                    new Item.Properties().func_200916_a(Turtlemancy.TurtlemancyItemGroup.instance)));

    public static final RegistryObject<BlockItem> PEARL_BLOCK = ITEMS.register("pearl_block",
            () -> new BlockItem(BlockInit.PEARL_BLOCK.get(),
                    new Item.Properties().func_200916_a(Turtlemancy.TurtlemancyItemGroup.instance)));

    public static final RegistryObject<BlockItem> MINE_TURTLE = ITEMS.register("mine_turtle",
            () -> new BlockItem(BlockInit.MINE_TURTLE.get(),
                    new Item.Properties().func_200916_a(Turtlemancy.TurtlemancyItemGroup.instance)));

    public static final RegistryObject<BlockItem> TURTLE_DOOR = ITEMS.register("turtle_door",
            () -> new BlockItem(BlockInit.TURTLE_DOOR.get(),
                    new Item.Properties().func_200916_a(Turtlemancy.TurtlemancyItemGroup.instance)));

    public static final RegistryObject<BlockItem> IMPROVED_TURTLE_DOOR = ITEMS.register("improved_turtle_door",
            () -> new BlockItem(BlockInit.IMPROVED_TURTLE_DOOR.get(),
                    new Item.Properties().func_200916_a(Turtlemancy.TurtlemancyItemGroup.instance)));

    public static final RegistryObject<BlockItem> MAGMA_TURTLE_EGG = ITEMS.register("magma_turtle_egg",
            () -> new BlockItem(BlockInit.MAGMA_TURTLE_EGG.get(),
                    new Item.Properties().func_200916_a(Turtlemancy.TurtlemancyItemGroup.instance)));

    /**
     * The two hex values are the spawn egg's primary and secondary colours.
     * EntityTypeInit.MAGMA_TURTLE_TYPE is read only when this supplier runs.
     */
    public static final RegistryObject<Item> SPAWN_EGG_MAGMA_TURTLE = ITEMS.register("spawn_egg_magma_turtle",
            () -> new SpawnEggItem(EntityTypeInit.MAGMA_TURTLE_TYPE, 0xF89E44, 0x411616,
                    new Item.Properties().func_200916_a(Turtlemancy.TurtlemancyItemGroup.instance)));

    /**
     * Armor materials for the two turtle armor sets. Each constant passes, in constructor order, a
     * name, a durability factor, four defence values, enchantability, a sound event, toughness,
     * knockback resistance and a supplier for the repair ingredient.
     */
    public enum TurtlemancyMaterials implements IArmorMaterial {
        /**
         * The defence array is read by slot index, so it must keep exactly four entries in index
         * order; here they are 3, 5, 7, 3, and the magma set differs only at index 1 with 6. The
         * ingredient lambda refers back to an ItemInit field, which works at class load because
         * the enum only stores it.
         */
        IMPROVED_SCUTE("turtle_armor", 40, new int[]{3, 5, 7, 3}, 20, SoundEvents.field_203254_u, 5.0F,
                0.12F, () -> Ingredient.func_199804_a(ItemInit.IMPROVED_SCUTE.get())),
        IMPROVED_MAGMA_SCUTE("magmatic_turtle_armor", 30, new int[]{3, 6, 7, 3}, 20, SoundEvents.field_203254_u, 4.0F,
                0.0F, () -> Ingredient.func_199804_a(ItemInit.IMPROVED_MAGMA_SCUTE.get()));

        /**
         * Base durability per slot index, shared by both materials and multiplied by each
         * material's factor in func_200896_a.
         */
        private static final int[] MAX_DAMAGE_ARRAY = new int[]{13, 15, 16, 11};
        private final String name;
        private final int maxDamageFactor;
        private final int[] damageReductionAmountArray;
        private final int enchantability;
        private final SoundEvent soundEvent;
        private final float toughness;
        private final float knockbackResistance;
        /**
         * Holds the ingredient supplier so the item lookup happens on first use, after
         * registration, and the result is kept for later calls.
         */
        private final Lazy<Ingredient> repairMaterialLazy;

        TurtlemancyMaterials(String nameIn, int maxDamageFactorIn, int[] damageReductionAmountArrayIn, int enchantabilityIn, SoundEvent soundEventIn, float toughnessIn, float knockbackResistanceIn, Supplier<Ingredient> repairMaterialSupplier) {
            // The namespace prefix is added here, so the constants pass only the bare path;
            // turtle_armor becomes turtlemancy:turtle_armor.
            this.name = "turtlemancy:" + nameIn;
            this.maxDamageFactor = maxDamageFactorIn;
            this.damageReductionAmountArray = damageReductionAmountArrayIn;
            this.enchantability = enchantabilityIn;
            this.soundEvent = soundEventIn;
            this.toughness = toughnessIn;
            this.knockbackResistance = knockbackResistanceIn;
            // Lazy.concurrentOf computes the Ingredient once, on the first get(), even when
            // several threads ask at the same time. Building it here directly would call
            // ItemInit.IMPROVED_SCUTE.get() during class initialisation, before the item exists.
            this.repairMaterialLazy = Lazy.concurrentOf(repairMaterialSupplier);
        }

        /**
         * Durability for a slot is base times factor. With index 0, IMPROVED_SCUTE gives 13 * 40 =
         * 520 and IMPROVED_MAGMA_SCUTE 13 * 30 = 390; index 2 gives 16 * 40 = 640 and 480. An
         * index outside 0 to 3 throws ArrayIndexOutOfBoundsException.
         */
        public int func_200896_a(EquipmentSlotType slotIn) {
            return MAX_DAMAGE_ARRAY[slotIn.func_188454_b()] * this.maxDamageFactor;
        }

        /**
         * Returns the unscaled defence entry for the slot index; index 2 yields 7 for both
         * materials.
         */
        public int func_200902_b(EquipmentSlotType slotIn) {
            return this.damageReductionAmountArray[slotIn.func_188454_b()];
        }

        public int func_200900_a() {
            return this.enchantability;
        }

        public SoundEvent func_200899_b() {
            return this.soundEvent;
        }

        /**
         * Triggers the lazy ingredient lookup, so it must only be called once items are
         * registered.
         */
        public Ingredient func_200898_c() {
            return this.repairMaterialLazy.get();
        }

        /**
         * Client-only, so this method is stripped on a dedicated server and must not be called
         * from common code.
         */
        @OnlyIn(Dist.CLIENT)
        public String func_200897_d() {
            return this.name;
        }

        /**
         * 5.0F for the turtle set, 4.0F for the magma set.
         */
        public float func_200901_e() {
            return this.toughness;
        }

        /**
         * 0.12F for the turtle set and 0.0F for the magma set, so magmatic armor adds no knockback
         * resistance.
         */
        public float func_230304_f_() {
            return this.knockbackResistance;
        }
    }
}
