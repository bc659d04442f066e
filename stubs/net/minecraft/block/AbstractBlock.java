// Stand-in for Minecraft's AbstractBlock (block behaviour, its Properties and the state base).
package net.minecraft.block;

import java.util.Random;
import java.util.function.ToIntFunction;

import javax.annotation.Nullable;

import com.google.common.collect.ImmutableMap;

import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.FluidState;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.Property;
import net.minecraft.state.StateHolder;
import net.minecraft.tags.ITag;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class AbstractBlock extends ForgeRegistryEntry<Block> {
    protected static final Random RANDOM = new Random();
    protected final AbstractBlock.Properties field_235684_aB_;
    protected final Material field_149764_J;
    protected final boolean field_149789_z;
    protected final float field_149781_w;
    protected final SoundType field_149762_H;
    protected final boolean field_235688_at_;

    public AbstractBlock(AbstractBlock.Properties properties) {
        this.field_235684_aB_ = properties;
        this.field_149764_J = properties.material;
        this.field_149789_z = properties.ticksRandomly;
        this.field_149781_w = properties.resistance;
        this.field_149762_H = properties.soundType;
        this.field_235688_at_ = properties.blocksMovement;
    }

    public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit) {
        return ActionResultType.PASS;
    }

    public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) { return VoxelShapes.func_197868_b(); }

    public VoxelShape func_220071_b(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
        // Passes the caller's selection context on to the outline shape, where the game's default
        // uses a dummy context; the two differ only for shapes that read the context.
        return field_235688_at_ ? state.func_215700_a(world, pos, context) : VoxelShapes.func_197880_a();
    }

    public void func_196243_a(BlockState state, World world, BlockPos pos, BlockState newState, boolean isMoving) {
        if (state.hasTileEntity() && (state.func_177230_c() != newState.func_177230_c() || !newState.hasTileEntity())) world.func_175713_t(pos);
    }
    public void func_220082_b(BlockState state, World world, BlockPos pos, BlockState oldState, boolean isMoving) { }
    public void func_196262_a(BlockState state, World world, BlockPos pos, Entity entity) { }
    public void func_225534_a_(BlockState state, ServerWorld world, BlockPos pos, Random rand) { }
    public void func_225542_b_(BlockState state, ServerWorld world, BlockPos pos, Random rand) { func_225534_a_(state, world, pos, rand); }
    public boolean func_149740_M(BlockState state) { return false; }
    public int func_180641_l(BlockState state, World world, BlockPos pos) { return 0; }
    public BlockState func_185499_a(BlockState state, Rotation rotation) { return state; }
    public BlockState func_185471_a(BlockState state, Mirror mirror) { return state; }
    public BlockRenderType func_149645_b(BlockState state) { return BlockRenderType.MODEL; }
    public FluidState func_204507_t(BlockState state) { return Fluids.field_204541_a.func_207188_f(); }
    public float func_149638_a() { return field_149781_w; }

    public boolean func_196253_a(BlockState state, BlockItemUseContext useContext) {
        return field_149764_J.func_76222_j() && (useContext.func_195996_i().func_190926_b()
                || useContext.func_195996_i().func_77973_b() != ((Block) this).func_199767_j());
    }

    public static class Properties {
        Material material;
        MaterialColor color;
        float hardness;
        float resistance;
        boolean requiresTool;
        boolean ticksRandomly;
        boolean blocksMovement = true;
        boolean solid = true;
        boolean noDrops;
        SoundType soundType = SoundType.field_185851_d;
        ToIntFunction<BlockState> lightLevel = state -> 0;
        ToolType harvestTool;
        int harvestLevel = -1;

        private Properties(Material material, MaterialColor color) {
            this.material = material;
            this.color = color;
        }

        public static Properties func_200945_a(Material material) { return new Properties(material, material.func_151565_r()); }
        public static Properties func_200949_a(Material material, MaterialColor color) { return new Properties(material, color); }

        public static Properties func_200950_a(AbstractBlock block) {
            Properties o = block.field_235684_aB_;
            Properties p = new Properties(o.material, o.color);
            p.hardness = o.hardness; p.resistance = o.resistance; p.requiresTool = o.requiresTool; p.ticksRandomly = o.ticksRandomly;
            p.blocksMovement = o.blocksMovement; p.solid = o.solid; p.noDrops = o.noDrops; p.soundType = o.soundType;
            p.lightLevel = o.lightLevel; p.harvestTool = o.harvestTool; p.harvestLevel = o.harvestLevel;
            return p;
        }

        public Properties func_200948_a(float hardness, float resistance) { this.hardness = hardness; this.resistance = Math.max(0.0F, resistance); return this; }
        public Properties func_200943_b(float value) { return func_200948_a(value, value); }
        public Properties func_200946_b() { return func_200943_b(0.0F); }
        public Properties func_200947_a(SoundType sound) { this.soundType = sound; return this; }
        public Properties func_226896_b_() { this.solid = false; return this; }
        public Properties func_200942_a() { this.blocksMovement = false; this.solid = false; return this; }
        public Properties func_235838_a_(ToIntFunction<BlockState> light) { this.lightLevel = light; return this; }
        public Properties func_235861_h_() { this.requiresTool = true; return this; }
        public Properties func_200944_c() { this.ticksRandomly = true; return this; }
        public Properties func_222380_e() { this.noDrops = true; return this; }
        public Properties harvestTool(ToolType tool) { this.harvestTool = tool; return this; }
    }

    public abstract static class AbstractBlockState extends StateHolder<Block, BlockState> {
        protected AbstractBlockState(Block block, ImmutableMap<Property<?>, Comparable<?>> values) { super(block, values); }

        private BlockState self() { return (BlockState) this; }

        public Block func_177230_c() { return field_235892_c_; }
        public Material func_185904_a() { return field_235892_c_.field_149764_J; }
        public boolean func_203425_a(Block block) { return field_235892_c_ == block; }
        public boolean func_235714_a_(ITag<Block> tag) { return tag.func_230235_a_(field_235892_c_); }
        public boolean func_196958_f() { return field_235892_c_.field_149764_J == Material.field_151579_a; }
        public float func_185887_b(IBlockReader world, BlockPos pos) { return field_235892_c_.field_235684_aB_.hardness; }
        public FluidState func_204520_s() { return field_235892_c_.func_204507_t(self()); }
        public BlockState func_185907_a(Rotation rotation) { return field_235892_c_.func_185499_a(self(), rotation); }
        public VoxelShape func_215700_a(IBlockReader world, BlockPos pos, ISelectionContext ctx) { return field_235892_c_.func_220053_a(self(), world, pos, ctx); }
        public VoxelShape func_215685_b(IBlockReader world, BlockPos pos, ISelectionContext ctx) { return field_235892_c_.func_220071_b(self(), world, pos, ctx); }

        public void func_227033_a_(ServerWorld world, BlockPos pos, Random rand) { field_235892_c_.func_225534_a_(self(), world, pos, rand); }
        public void func_227034_b_(ServerWorld world, BlockPos pos, Random rand) { field_235892_c_.func_225542_b_(self(), world, pos, rand); }
        public boolean func_204519_t() { return field_235892_c_.field_149789_z; }
        public BlockState func_185902_a(Mirror mirror) { return field_235892_c_.func_185471_a(self(), mirror); }
        public int getLightValue(IBlockReader world, BlockPos pos) { return field_235892_c_.field_235684_aB_.lightLevel.applyAsInt(self()); }
        public void func_196947_b(World world, BlockPos pos, BlockState newState, boolean isMoving) { field_235892_c_.func_196243_a(self(), world, pos, newState, isMoving); }
        public void func_215705_a(World world, BlockPos pos, BlockState oldState, boolean isMoving) { field_235892_c_.func_220082_b(self(), world, pos, oldState, isMoving); }

        public boolean hasTileEntity() { return field_235892_c_.hasTileEntity(self()); }

        @Nullable
        public TileEntity createTileEntity(IBlockReader world) { return field_235892_c_.createTileEntity(self(), world); }

        public boolean removedByPlayer(World world, BlockPos pos, PlayerEntity player, boolean willHarvest, FluidState fluid) {
            return field_235892_c_.removedByPlayer(self(), world, pos, player, willHarvest, fluid);
        }
    }
}
