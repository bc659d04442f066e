// Stand-in for Minecraft's BlockItemUseContext (placing a block item).
package net.minecraft.item;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.World;

public class BlockItemUseContext extends ItemUseContext {
    private final BlockPos offsetPos;
    protected boolean field_196013_a = true;

    public BlockItemUseContext(ItemUseContext context) {
        this(context.func_195991_k(), context.func_195999_j(), context.func_221531_n(), context.func_195996_i(), context.func_242401_i());
    }

    protected BlockItemUseContext(World world, @Nullable PlayerEntity player, Hand hand, ItemStack stack, BlockRayTraceResult hit) {
        super(world, player, hand, stack, hit);
        this.offsetPos = hit.func_216350_a().func_177972_a(hit.func_216354_b());
        BlockState clicked = world.func_180495_p(hit.func_216350_a());
        this.field_196013_a = clicked.func_177230_c().func_196253_a(clicked, this);
    }

    @Override public BlockPos func_195995_a() { return field_196013_a ? super.func_195995_a() : offsetPos; }

    public boolean func_196011_b() {
        if (field_196013_a) return true;
        BlockState there = func_195991_k().func_180495_p(func_195995_a());
        return there.func_196958_f() || there.func_177230_c().func_196253_a(there, this);
    }

}
