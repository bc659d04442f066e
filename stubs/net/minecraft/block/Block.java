// Stand-in for Minecraft's Block.
package net.minecraft.block;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.FluidState;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.state.StateContainer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.loot.LootModifierManager;
import net.minecraftforge.registries.ForgeRegistries;

public class Block extends AbstractBlock implements IItemProvider {
    private static final List<BlockState> STATE_IDS = new ArrayList<>();
    private static final Map<BlockState, Integer> IDS_BY_STATE = new HashMap<>();

    protected final StateContainer<Block, BlockState> field_176227_L;
    private BlockState defaultState;

    public Block(AbstractBlock.Properties properties) {
        super(properties);
        StateContainer.Builder<Block, BlockState> builder = new StateContainer.Builder<>(this);
        func_206840_a(builder);
        this.field_176227_L = builder.func_206893_a(Block::func_176223_P, BlockState::new);
        func_180632_j(field_176227_L.func_177621_b());
    }

    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) { }

    protected final void func_180632_j(BlockState state) { this.defaultState = state; }
    public final BlockState func_176223_P() { return defaultState; }

    public static VoxelShape func_208617_a(double x1, double y1, double z1, double x2, double y2, double z2) {
        return VoxelShapes.func_197873_a(x1 / 16.0D, y1 / 16.0D, z1 / 16.0D, x2 / 16.0D, y2 / 16.0D, z2 / 16.0D);
    }

    /**
     * Numbers states lazily from 1 in the order they are first asked for. Minecraft numbers them
     * when blocks register and returns 0 for null or for an unknown state.
     */
    public static synchronized int func_196246_j(@Nullable BlockState state) {
        if (state == null) return 0;
        return IDS_BY_STATE.computeIfAbsent(state, s -> { STATE_IDS.add(s); return STATE_IDS.size(); });
    }

    @Nullable
    public BlockState func_196258_a(BlockItemUseContext context) { return func_176223_P(); }

    public void func_180633_a(World world, BlockPos pos, BlockState state, @Nullable LivingEntity placer, ItemStack stack) { }
    public void func_176199_a(World world, BlockPos pos, Entity entity) { }
    public void func_180658_a(World world, BlockPos pos, Entity entity, float fallDistance) { entity.func_225503_b_(fallDistance, 1.0F); }
    public void func_176208_a(World world, BlockPos pos, BlockState state, PlayerEntity player) { }
    public void func_176206_d(IWorld world, BlockPos pos, BlockState state) { }
    public void func_180637_b(ServerWorld world, BlockPos pos, int amount) { }

    /**
     * Only drops items. Minecraft's version first adds the mined-block statistic and hunger
     * exhaustion to the player.
     */
    public void func_180657_a(World world, PlayerEntity player, BlockPos pos, BlockState state, @Nullable TileEntity te, ItemStack stack) {
        func_220054_a(state, world, pos, te, player, stack);
    }

    public boolean removedByPlayer(BlockState state, World world, BlockPos pos, PlayerEntity player, boolean willHarvest, FluidState fluid) {
        func_176208_a(world, pos, state, player);
        return world.func_217377_a(pos, false);
    }

    // What breaking this state drops: its own item unless it cannot be broken or has no drops.
    public List<ItemStack> getHostDrops(BlockState state) {
        Item item = func_199767_j();
        if (field_235684_aB_.noDrops || field_235684_aB_.hardness < 0 || item == null
                || "minecraft:air".equals(String.valueOf(item.getRegistryName()))) return Collections.emptyList();
        return Collections.singletonList(new ItemStack(item));
    }

    // Drops what breaking the state gives, after the global loot modifiers have seen it.
    public static void func_220054_a(BlockState state, World world, BlockPos pos, @Nullable TileEntity te, @Nullable Entity breaker, @Nullable ItemStack tool) {
        if (world.field_72995_K) return;
        LootContext ctx = new LootContext(world, world.field_73012_v).with(LootContext.BLOCK_STATE, state)
                .with(LootContext.ORIGIN, Vector3d.func_237489_a_(pos)).with(LootContext.TOOL, tool).with(LootContext.THIS_ENTITY, breaker);
        List<ItemStack> drops = LootModifierManager.apply(lootTableDrops(state, ctx), ctx);
        for (ItemStack stack : drops) func_180635_a(world, pos, stack);
    }

    // The game's own blocks drop themselves; a mod's block drops what its loot table at
    // data/<namespace>/loot_tables/blocks/<path>.json gives (each roll of a pool whose conditions
    // hold gives its first entry whose conditions hold), and nothing without one.
    private static List<ItemStack> lootTableDrops(BlockState state, LootContext ctx) {
        ResourceLocation id = state.func_177230_c().getRegistryName();
        // Minecraft reads loot tables for its own blocks too, so stone drops cobblestone there but
        // drops itself here.
        if (id == null || "minecraft".equals(id.func_110624_b())) return new ArrayList<>(state.func_177230_c().getHostDrops(state));
        List<ItemStack> drops = new ArrayList<>();
        JsonObject table = LootModifierManager.read("data/" + id.func_110624_b() + "/loot_tables/blocks/" + id.func_110623_a() + ".json");
        if (table == null) return drops;
        for (JsonElement p : table.getAsJsonArray("pools")) {
            JsonObject pool = p.getAsJsonObject();
            if (!holds(pool, ctx)) continue;
            // Rolls must be a plain integer, and the first matching entry always wins. Minecraft
            // also allows a range of rolls, picks entries at random by weight and applies entry
            // functions.
            for (int roll = 0; roll < pool.get("rolls").getAsInt(); roll++) {
                for (JsonElement e : pool.getAsJsonArray("entries")) {
                    if (!holds(e.getAsJsonObject(), ctx)) continue;
                    drops.add(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(e.getAsJsonObject().get("name").getAsString()))));
                    break;
                }
            }
        }
        return drops;
    }

    private static boolean holds(JsonObject json, LootContext ctx) {
        if (!json.has("conditions")) return true;
        for (JsonElement c : json.getAsJsonArray("conditions")) if (!LootModifierManager.condition(c.getAsJsonObject()).test(ctx)) return false;
        return true;
    }

    /**
     * Spawns the item at the exact block centre and ignores the doTileDrops game rule. Minecraft
     * offsets each item randomly within the block and drops nothing when that rule is off.
     */
    public static void func_180635_a(World world, BlockPos pos, ItemStack stack) {
        if (world.field_72995_K || stack.func_190926_b()) return;
        world.func_217376_c(new ItemEntity(world, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, stack));
    }

    public boolean hasTileEntity(BlockState state) { return false; }

    @Nullable
    public TileEntity createTileEntity(BlockState state, IBlockReader world) { return null; }

    public String func_149739_a() {
        return getRegistryName() == null ? "block.unregistered" : "block." + getRegistryName().func_110624_b() + "." + getRegistryName().func_110623_a();
    }

    @Override
    public Item func_199767_j() { return ForgeRegistries.ITEMS.getValue(getRegistryName()); }

    @Override
    public String toString() { return "Block{" + getRegistryName() + "}"; }
}
