// Stand-in for Minecraft's ToolItem.
package net.minecraft.item;

import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ToolItem extends TieredItem {
    private final Set<Block> effectiveBlocks;
    protected final float field_77864_a;
    private final float attackDamage;
    private final float attackSpeed;

    public ToolItem(float attackDamage, float attackSpeed, IItemTier tier, Set<Block> effectiveBlocks, Item.Properties properties) {
        super(tier, properties);
        this.effectiveBlocks = effectiveBlocks;
        this.field_77864_a = tier.func_200928_b();
        this.attackDamage = attackDamage + tier.func_200929_c();
        this.attackSpeed = attackSpeed;
    }

    @Override public boolean func_179218_a(ItemStack stack, World world, BlockState state, BlockPos pos, LivingEntity entity) {
        // Empty break callback, so no break animation is sent, unlike the game.
        if (!world.field_72995_K && state.func_185887_b(world, pos) != 0.0F) stack.func_222118_a(1, entity, e -> {});
        return true;
    }

    @Override public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        // The same empty callback as above.
        stack.func_222118_a(2, attacker, e -> {});
        return true;
    }
}
