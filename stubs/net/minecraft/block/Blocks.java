// Stand-in for Minecraft's Blocks: vanilla blocks the mod and host use, each with its real id, registered into ForgeRegistries.BLOCKS.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.fluid.Fluids;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
    public static final Block field_150350_a = register("air", new AirBlock(AbstractBlock.Properties.func_200945_a(Material.field_151579_a).func_200942_a().func_222380_e()));
    public static final Block field_150357_h = register("bedrock", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200948_a(-1.0F, 3600000.0F).func_222380_e()));
    public static final Block field_150355_j = register("water", new FlowingFluidBlock(Fluids.field_204546_a, AbstractBlock.Properties.func_200945_a(Material.field_151586_h).func_200942_a().func_200943_b(100.0F).func_222380_e()));
    public static final Block field_150353_l = register("lava", new FlowingFluidBlock(Fluids.field_204547_b, AbstractBlock.Properties.func_200945_a(Material.field_151587_i).func_200942_a().func_200943_b(100.0F).func_235838_a_(s -> 15).func_222380_e()));
    public static final Block field_150354_m = register("sand", new FallingBlock(AbstractBlock.Properties.func_200949_a(Material.field_151595_p, MaterialColor.field_151658_d).func_200943_b(0.5F).func_200947_a(SoundType.field_185855_h)));
    public static final Block field_150424_aL = register("netherrack", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_235861_h_().func_200943_b(0.4F)));
    /**
     * This and kelp_plant, seagrass and kelp are plain Blocks here. Minecraft's water-plant
     * classes give a water fluid state, and its tall_seagrass has an upper and a lower half.
     */
    public static final Block field_203199_aR = register("tall_seagrass", new Block(AbstractBlock.Properties.func_200945_a(Material.field_204868_h).func_200942_a().func_200946_b()));
    public static final Block field_203215_jy = register("kelp_plant", new Block(AbstractBlock.Properties.func_200945_a(Material.field_203243_f).func_200942_a().func_200946_b()));
    /**
     * A plain Block here, without Minecraft's nylium class, which turns back into netherrack under
     * a covering block.
     */
    public static final Block field_235372_ml_ = register("warped_nylium", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_235861_h_().func_200943_b(0.4F).func_200944_c()));
    public static final Block field_235381_mu_ = register("crimson_nylium", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_235861_h_().func_200943_b(0.4F).func_200944_c()));
    public static final Block field_235375_mo_ = register("warped_roots", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151585_k).func_200942_a().func_200946_b()));
    public static final Block field_235343_mB_ = register("crimson_roots", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151585_k).func_200942_a().func_200946_b()));
    /**
     * Every colour of wool here shares the wool material's one map colour. In Minecraft each
     * colour of wool is created with its own MaterialColor.
     */
    public static final Block field_196556_aL = register("white_wool", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151580_n).func_200943_b(0.8F).func_200947_a(SoundType.field_185854_g)));
    public static final Block field_196557_aM = register("orange_wool", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151580_n).func_200943_b(0.8F).func_200947_a(SoundType.field_185854_g)));
    public static final Block field_196558_aN = register("magenta_wool", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151580_n).func_200943_b(0.8F).func_200947_a(SoundType.field_185854_g)));
    public static final Block field_196559_aO = register("light_blue_wool", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151580_n).func_200943_b(0.8F).func_200947_a(SoundType.field_185854_g)));
    public static final Block field_196560_aP = register("yellow_wool", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151580_n).func_200943_b(0.8F).func_200947_a(SoundType.field_185854_g)));
    public static final Block field_196561_aQ = register("lime_wool", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151580_n).func_200943_b(0.8F).func_200947_a(SoundType.field_185854_g)));
    public static final Block field_196562_aR = register("pink_wool", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151580_n).func_200943_b(0.8F).func_200947_a(SoundType.field_185854_g)));
    public static final Block field_196563_aS = register("gray_wool", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151580_n).func_200943_b(0.8F).func_200947_a(SoundType.field_185854_g)));
    public static final Block field_196564_aT = register("light_gray_wool", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151580_n).func_200943_b(0.8F).func_200947_a(SoundType.field_185854_g)));
    public static final Block field_196565_aU = register("cyan_wool", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151580_n).func_200943_b(0.8F).func_200947_a(SoundType.field_185854_g)));
    public static final Block field_196566_aV = register("purple_wool", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151580_n).func_200943_b(0.8F).func_200947_a(SoundType.field_185854_g)));
    public static final Block field_196567_aW = register("blue_wool", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151580_n).func_200943_b(0.8F).func_200947_a(SoundType.field_185854_g)));
    public static final Block field_196568_aX = register("brown_wool", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151580_n).func_200943_b(0.8F).func_200947_a(SoundType.field_185854_g)));
    public static final Block field_196569_aY = register("green_wool", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151580_n).func_200943_b(0.8F).func_200947_a(SoundType.field_185854_g)));
    public static final Block field_196570_aZ = register("red_wool", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151580_n).func_200943_b(0.8F).func_200947_a(SoundType.field_185854_g)));
    public static final Block field_196602_ba = register("black_wool", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151580_n).func_200943_b(0.8F).func_200947_a(SoundType.field_185854_g)));
    public static final Block field_150348_b = register("stone", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_235861_h_().func_200948_a(1.5F, 6.0F)));
    public static final Block field_150351_n = register("gravel", new FallingBlock(AbstractBlock.Properties.func_200945_a(Material.field_151595_p).func_200943_b(0.6F)));
    public static final Block field_150435_aG = register("clay", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151595_p).func_200943_b(0.6F)));
    public static final Block field_150343_Z = register("obsidian", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_235861_h_().func_200948_a(50.0F, 1200.0F)));
    public static final Block field_203198_aQ = register("seagrass", new Block(AbstractBlock.Properties.func_200945_a(Material.field_204868_h).func_200942_a().func_200946_b()));
    public static final Block field_203214_jx = register("kelp", new Block(AbstractBlock.Properties.func_200945_a(Material.field_203243_f).func_200942_a().func_200944_c().func_200946_b()));

    static {
        // Registered with only a stone material, so none of these carries Minecraft's own settings
        // for the block, such as ice's slipperiness or crying obsidian's hardness.
        for (String id : new String[] {"ice", "packed_ice", "blue_ice", "crying_obsidian", "bubble_coral_block"})
            register(id, new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)));
        // Given one state property here, while Minecraft's turtle egg has two: an egg count and a
        // hatch stage.
        register("turtle_egg", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)) {
            protected void func_206840_a(StateContainer.Builder<Block, BlockState> b) { b.func_206894_a(BlockStateProperties.field_208127_ab); }
        });
    }

    private static Block register(String id, Block block) {
        ForgeRegistries.BLOCKS.register(block.setRegistryName(id));
        return block;
    }
}
