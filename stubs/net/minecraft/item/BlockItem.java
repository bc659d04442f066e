// Stand-in for Minecraft's BlockItem; its block is the one sharing its registry id.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

public class BlockItem extends Item {
    private Block block;

    public BlockItem(Block block, Item.Properties properties) {
        super(properties);
        this.block = block;
        if (block != null) field_179220_a.put(block, this);
    }

    public Block func_179223_d() {
        if (block == null && getRegistryName() != null) {
            block = ForgeRegistries.BLOCKS.getValue(getRegistryName());
            if (block != null) field_179220_a.putIfAbsent(block, this);
        }
        return block;
    }

    @Override public ActionResultType func_195939_a(ItemUseContext context) {
        return func_195942_a(new BlockItemUseContext(context));
    }

    public ActionResultType func_195942_a(BlockItemUseContext context) {
        Block b = func_179223_d();
        if (b == null || !context.func_196011_b()) return ActionResultType.FAIL;
        // The chosen state is placed without the position-validity and entity-collision checks
        // Minecraft runs first. No place sound, block-entity data or advancement trigger follows.
        BlockState state = b.func_196258_a(context);
        if (state == null) return ActionResultType.FAIL;
        World world = context.func_195991_k();
        BlockPos pos = context.func_195995_a();
        if (!world.func_180501_a(pos, state, 11)) return ActionResultType.FAIL;
        ItemStack stack = context.func_195996_i();
        BlockState placed = world.func_180495_p(pos);
        if (placed.func_177230_c() == b && context.func_195999_j() != null)
            b.func_180633_a(world, pos, placed, context.func_195999_j(), stack);
        if (context.func_195999_j() == null || !context.func_195999_j().field_71075_bZ.field_75098_d) stack.func_190918_g(1);
        return ActionResultType.func_233537_a_(world.field_72995_K);
    }

    @Override public String func_77658_a() {
        Block b = func_179223_d();
        return b != null ? b.func_149739_a() : super.func_77658_a();
    }
}
