// Stand-in for Forge's PlayerDestroyItemEvent (a player's tool broke).
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;

public class PlayerDestroyItemEvent extends PlayerEvent {
    /**
     * No getters here; Forge offers getOriginal and getHand.
     */
    private final ItemStack original;
    private final Hand hand;

    public PlayerDestroyItemEvent(PlayerEntity player, ItemStack original, Hand hand) {
        super(player);
        this.original = original;
        this.hand = hand;
    }

}
