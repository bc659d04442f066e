/*
 * Registers this mod's accessory slot types with the Curios mod through inter-mod messaging. The
 * map pairs items with slot identifiers. sendImc sends one REGISTER_TYPE message per distinct
 * identifier, so the two "charm" entries yield one message and five messages go out in total.
 */
package com.github.ixrivik.turtlemancy.compat.curios;

import com.github.ixrivik.turtlemancy.core.init.ItemInit;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

import net.minecraft.item.Item;
import net.minecraftforge.fml.InterModComms;
import net.minecraftforge.fml.event.lifecycle.InterModEnqueueEvent;

import top.theillusivec4.curios.api.SlotTypeMessage;

public class CuriosCompatibility {
    private static final Map<Item, String> CURIOS_ITEMS = ImmutableMap.<Item, String>builder().put(ItemInit.BEWITCHED_SHELL_NECKLACE.get(), "necklace").put(ItemInit.HEART_OF_THE_SEA_BRACELET.get(), "bracelet").put(ItemInit.TIDAL_RING.get(), "ring").put(ItemInit.NAUTILUS_BELT.get(), "belt").put(ItemInit.DEEP_BLUE_CHARM.get(), "charm").put(ItemInit.MAGMA_HEART.get(), "charm").build();

    public static void sendImc(InterModEnqueueEvent event) {
        CURIOS_ITEMS.values().stream().distinct().forEach(t -> InterModComms.sendTo("curios", SlotTypeMessage.REGISTER_TYPE, () -> new SlotTypeMessage.Builder(t).build()));
    }

}
