// Stand-in for Forge's PlayerEvent (and its BreakSpeed event).
package net.minecraftforge.event.entity.player;

import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Cancelable;

public class PlayerEvent extends LivingEvent {
    private final PlayerEntity player;

    public PlayerEvent(PlayerEntity player) {
        super(player);
        this.player = player;
    }

    public PlayerEntity getPlayer() {
        return player;
    }

    @Cancelable
    public static class BreakSpeed extends PlayerEvent {
        /**
         * State and pos have no getters here, unlike Forge's getState and getPos.
         */
        private final BlockState state;
        private final float originalSpeed;
        private final BlockPos pos;
        private float newSpeed;

        public BreakSpeed(PlayerEntity player, BlockState state, float original, BlockPos pos) {
            super(player);
            this.state = state;
            this.originalSpeed = original;
            this.newSpeed = original;
            this.pos = pos;
        }

        public float getOriginalSpeed() { return originalSpeed; }

        public void setNewSpeed(float newSpeed) { this.newSpeed = newSpeed; }

        public float getNewSpeed() { return newSpeed; }

    }
}
