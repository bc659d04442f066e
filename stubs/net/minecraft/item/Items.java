// Stand-in for Minecraft's Items: vanilla items with their real ids, registered into ForgeRegistries.ITEMS.
package net.minecraft.item;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    /**
     * A BlockItem with no block, unlike the game, where air is its own item class for the air
     * block.
     */
    public static final Item field_190931_a = block("air");
    /**
     * Items built here set no creative tab and only the stack size or durability shown, unlike the
     * game's, which also carry a creative tab.
     */
    public static final Item field_151007_F = item("string", new Item.Properties());
    public static final Item field_151008_G = item("feather", new Item.Properties());
    public static final Item field_151016_H = item("gunpowder", new Item.Properties());
    public static final Item field_151032_g = item("arrow", new Item.Properties());
    public static final Item field_151043_k = item("gold_ingot", new Item.Properties());
    public static final Item field_151044_h = item("coal", new Item.Properties());
    public static final Item field_151045_i = item("diamond", new Item.Properties());
    /**
     * A plain Item with durability only; in the game this is a sword class whose attack damage and
     * speed come from the diamond tier.
     */
    public static final Item field_151048_u = item("diamond_sword", new Item.Properties().func_200918_c(1561));
    public static final Item field_151054_z = item("bowl", new Item.Properties());
    public static final Item field_151055_y = item("stick", new Item.Properties());
    public static final Item field_151059_bz = item("fire_charge", new Item.Properties());
    public static final Item field_151065_br = item("blaze_powder", new Item.Properties());
    /**
     * A plain Item here; the game uses dedicated classes for potions, buckets, the trident and the
     * enchanted book, so their use behaviour is absent.
     */
    public static final Item field_151068_bn = item("potion", new Item.Properties().func_200917_a(1));
    public static final Item field_151069_bo = item("glass_bottle", new Item.Properties());
    public static final Item field_151070_bp = item("spider_eye", new Item.Properties());
    public static final Item field_151071_bq = item("fermented_spider_eye", new Item.Properties());
    public static final Item field_151072_bj = item("blaze_rod", new Item.Properties());
    public static final Item field_151073_bk = item("ghast_tear", new Item.Properties());
    public static final Item field_151075_bm = block("nether_wart");
    public static final Item field_151078_bh = item("rotten_flesh", new Item.Properties());
    public static final Item field_151079_bi = item("ender_pearl", new Item.Properties().func_200917_a(16));
    public static final Item field_151110_aK = item("egg", new Item.Properties().func_200917_a(16));
    public static final Item field_151114_aO = item("glowstone_dust", new Item.Properties());
    public static final Item field_151116_aA = item("leather", new Item.Properties());
    public static final Item field_151117_aB = item("milk_bucket", new Item.Properties().func_200917_a(1));
    public static final Item field_151119_aD = item("clay_ball", new Item.Properties());
    public static final Item field_151122_aG = item("book", new Item.Properties());
    public static final Item field_151131_as = item("water_bucket", new Item.Properties().func_200917_a(1));
    public static final Item field_151133_ar = item("bucket", new Item.Properties().func_200917_a(16));
    /**
     * The game also marks this item uncommon.
     */
    public static final Item field_151134_bR = item("enchanted_book", new Item.Properties().func_200917_a(1));
    public static final Item field_151137_ax = block("redstone");
    public static final Item field_151145_ak = item("flint", new Item.Properties());
    public static final Item field_151150_bK = item("rabbit_foot", new Item.Properties());
    public static final Item field_151156_bN = item("nether_star", new Item.Properties());
    public static final Item field_151166_bC = item("emerald", new Item.Properties());
    public static final Item field_179555_bs = item("rabbit_hide", new Item.Properties());
    public static final Item field_185167_i = item("tipped_arrow", new Item.Properties());
    public static final Item field_196126_bm = block("cocoa_beans");
    public static final Item field_196128_bn = item("lapis_lazuli", new Item.Properties());
    public static final Item field_196136_br = item("ink_sac", new Item.Properties());
    public static final Item field_196151_dA = block("dragon_head");
    public static final Item field_196155_l = item("charcoal", new Item.Properties());
    public static final Item field_196182_dv = block("skeleton_skull");
    public static final Item field_196183_dw = block("wither_skeleton_skull");
    public static final Item field_196185_dy = block("zombie_head");
    public static final Item field_203180_bP = item("dried_kelp", new Item.Properties());
    public static final Item field_203183_eM = item("scute", new Item.Properties());
    public static final Item field_203184_eO = item("trident", new Item.Properties().func_200918_c(250));
    public static final Item field_205158_fa = item("heart_of_the_sea", new Item.Properties());
    public static final Item field_221548_A = block("sand");
    public static final Item field_221550_C = block("gravel");
    public static final Item field_221582_j = block("dirt");
    public static final Item field_221585_m = block("cobblestone");
    public static final Item field_221598_z = block("bedrock");
    public static final Item field_221600_aB = block("seagrass");
    public static final Item field_221646_ak = block("sponge");
    public static final Item field_221650_am = block("glass");
    public static final Item field_221653_bO = block("mossy_cobblestone");
    public static final Item field_221654_ao = block("lapis_block");
    public static final Item field_221655_bP = block("obsidian");
    public static final Item field_221658_aq = block("sandstone");
    public static final Item field_221659_bR = block("end_rod");
    public static final Item field_221672_ax = block("cobweb");
    public static final Item field_221689_cG = block("carved_pumpkin");
    public static final Item field_221693_cI = block("soul_sand");
    public static final Item field_221723_cX = block("stone_bricks");
    public static final Item field_221725_cY = block("mossy_stone_bricks");
    public static final Item field_221739_dF = block("emerald_block");
    public static final Item field_221770_cu = block("ice");
    public static final Item field_221776_cx = block("clay");
    public static final Item field_221816_dr = block("lily_pad");
    public static final Item field_221824_dv = block("enchanting_table");
    public static final Item field_221828_dx = block("end_stone");
    public static final Item field_221858_em = block("redstone_block");
    public static final Item field_221883_fZ = block("dark_prismarine");
    public static final Item field_221898_fg = block("packed_ice");
    public static final Item field_221943_hD = block("turtle_egg");
    public static final Item field_221944_gd = block("sea_lantern");
    public static final Item field_221958_gk = block("magma_block");
    public static final Item field_221959_hL = block("bubble_coral_block");
    public static final Item field_221964_gn = block("bone_block");
    public static final Item field_221965_hO = block("tube_coral");
    public static final Item field_221967_hP = block("brain_coral");
    public static final Item field_222047_ii = block("blue_ice");
    public static final Item field_222066_kO = block("kelp");
    public static final Item field_222081_ls = item("yellow_dye", new Item.Properties());
    public static final Item field_222089_ms = block("cauldron");
    public static final Item field_226638_pX_ = item("honey_bottle", new Item.Properties().func_200917_a(16));
    public static final Item field_234759_km_ = item("netherite_ingot", new Item.Properties().func_234689_a_());
    public static final Item field_234797_rz_ = block("crying_obsidian");

    static { block("crimson_roots"); block("warped_roots"); }

    static {
        for (DyeColor c : DyeColor.values()) block(c.name().toLowerCase(java.util.Locale.ROOT) + "_wool");
    }

    /**
     * Passes a null block, so these block items are tied to no block, unlike the game, where each
     * wraps its block.
     */
    private static Item block(String id) {
        return register(id, new BlockItem(null, new Item.Properties()));
    }

    private static Item item(String id, Item.Properties properties) {
        return register(id, new Item(properties));
    }

    private static Item register(String id, Item item) {
        item.setRegistryName(new ResourceLocation(id));
        ForgeRegistries.ITEMS.register(item);
        return item;
    }
}
