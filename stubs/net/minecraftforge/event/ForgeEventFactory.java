// Stand-in for Forge's ForgeEventFactory: fires the matching events on MinecraftForge.EVENT_BUS.
package net.minecraftforge.event;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityMobGriefingEvent;
import net.minecraftforge.event.entity.player.PlayerDestroyItemEvent;
import net.minecraftforge.eventbus.api.Event;

public class ForgeEventFactory {
    public static void onPlayerDestroyItem(PlayerEntity player, ItemStack stack, Hand hand) {
        MinecraftForge.EVENT_BUS.post(new PlayerDestroyItemEvent(player, stack, hand));
    }

    // The stand-in world keeps the game rule mobGriefing at its default (true).
    public static boolean getMobGriefingEvent(World world, Entity entity) {
        EntityMobGriefingEvent event = new EntityMobGriefingEvent(entity);
        MinecraftForge.EVENT_BUS.post(event);
        return event.getResult() != Event.Result.DENY;
    }

    // The new break speed, or -1 when a listener canceled breaking.
    public static float getBreakSpeed(PlayerEntity player, net.minecraft.block.BlockState state, float original, net.minecraft.util.math.BlockPos pos) {
        net.minecraftforge.event.entity.player.PlayerEvent.BreakSpeed event = new net.minecraftforge.event.entity.player.PlayerEvent.BreakSpeed(player, state, original, pos);
        return MinecraftForge.EVENT_BUS.post(event) ? -1 : event.getNewSpeed();
    }
}
