// Stand-in for Forge's PlayerInteractEvent family (entity and block clicks).
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.eventbus.api.Cancelable;

public class PlayerInteractEvent extends PlayerEvent {
    private final Hand hand;
    private final BlockPos pos;
    /**
     * No getter here, unlike Forge's getFace; Forge also offers getItemStack and a cancellation
     * result, absent here.
     */
    private final Direction face;

    protected PlayerInteractEvent(PlayerEntity player, Hand hand, BlockPos pos, Direction face) {
        super(player);
        this.hand = hand;
        this.pos = pos;
        this.face = face;
    }

    public Hand getHand() { return hand; }

    public BlockPos getPos() { return pos; }

    public World getWorld() { return getPlayer().field_70170_p; }

    @Cancelable
    public static class EntityInteract extends PlayerInteractEvent {
        private final Entity target;

        public EntityInteract(PlayerEntity player, Hand hand, Entity target) {
            super(player, hand, target.func_233580_cy_(), null);
            this.target = target;
        }

        public Entity getTarget() { return target; }
    }

    // Block clicks carry separate results for using the block and the held item.
    private abstract static class BlockClick extends PlayerInteractEvent {
        private Result useBlock = Result.DEFAULT;
        private Result useItem = Result.DEFAULT;

        BlockClick(PlayerEntity player, Hand hand, BlockPos pos, Direction face) {
            super(player, hand, pos, face);
        }

        public Result getUseBlock() { return useBlock; }

        public Result getUseItem() { return useItem; }

        public void setUseBlock(Result r) { useBlock = r; }

        public void setUseItem(Result r) { useItem = r; }

        @Override
        public void setCanceled(boolean cancel) {
            super.setCanceled(cancel);
            if (cancel) {
                useBlock = Result.DENY;
                useItem = Result.DENY;
            }
        }
    }

    @Cancelable
    public static class LeftClickBlock extends BlockClick {
        public LeftClickBlock(PlayerEntity player, BlockPos pos, Direction face) {
            super(player, Hand.MAIN_HAND, pos, face);
        }
    }

    @Cancelable
    public static class RightClickBlock extends BlockClick {
        /**
         * Kept without a getter; Forge exposes it as getHitVec.
         */
        private final BlockRayTraceResult hitVec;

        public RightClickBlock(PlayerEntity player, Hand hand, BlockPos pos, BlockRayTraceResult hitVec) {
            // A null hit result gives a null face here; Forge reads the face straight from it.
            super(player, hand, pos, hitVec == null ? null : hitVec.func_216354_b());
            this.hitVec = hitVec;
        }

    }

    @Cancelable
    public static class RightClickItem extends PlayerInteractEvent {
        public RightClickItem(PlayerEntity player, Hand hand) {
            super(player, hand, player.func_233580_cy_(), null);
        }
    }
}
