/*
 * Registers a global loot modifier serializer under turtlemancy:sand when the scute sand drop
 * option is on, and defines the modifier it builds. The serializer reads an item id from JSON into
 * a SandDropModifier. Each time the modifier is applied, its doApply rolls against a configured
 * chance and appends a stack of the configured count.
 */
package com.github.ixrivik.turtlemancy.datagen;

import com.github.ixrivik.turtlemancy.config.CommonConfig;
import com.github.ixrivik.turtlemancy.core.util.CoreUtil;
import com.google.gson.JsonObject;

import java.util.List;

import javax.annotation.Nonnull;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.loot.conditions.ILootCondition;
import net.minecraft.util.JSONUtils;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.loot.GlobalLootModifierSerializer;
import net.minecraftforge.common.loot.LootModifier;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

public class GlobalLootModifiers
{
    public static final String MODID = "turtlemancy";

    @Mod.EventBusSubscriber(modid = MODID, bus = Mod.EventBusSubscriber.Bus.MOD)
    public static class EventHandlers
    {
        @SubscribeEvent
        public static void registerModifierSerializers(@Nonnull final RegistryEvent.Register<GlobalLootModifierSerializer<?>> event) {
            // The option is read when the serializer registry event fires; with it off, no
            // serializer is registered under turtlemancy:sand.
            if(CommonConfig.scute_sand_drop.get())
            event.getRegistry().register(new SandDropModifier.Serializer().setRegistryName(new ResourceLocation(MODID, "sand")));
        }
    }

    private static class SandDropModifier extends LootModifier {

        private final Item item;

        public SandDropModifier(ILootCondition[] conditionsIn, Item item) {
            super(conditionsIn);
            this.item = item;
        }

        @Nonnull
        @Override
        public List<ItemStack> doApply(List<ItemStack> generatedLoot, LootContext context) {
            // ran is uniform over 0 .. chance - 1 and only 0 passes, so the odds are one in
            // chance: a chance of 4 gives 25%, and 1 always drops. A chance of 0 makes max -1 fall
            // below min 0, and getRandomIntInRange throws.
            int ran = CoreUtil.getRandomIntInRange(0, CommonConfig.scute_sand_drop_chance.get()-1);
            if(ran < 1){
                generatedLoot.add(new ItemStack(item, CommonConfig.scute_sand_drop_count.get()));
            }
            return generatedLoot;
        }

        private static class Serializer extends GlobalLootModifierSerializer<SandDropModifier> {
            @Override
            public SandDropModifier read(ResourceLocation name, JsonObject json, ILootCondition[] conditionsIn) {
                // The "item" string is resolved through the item registry, and conditionsIn go to
                // the LootModifier base.
                Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(JSONUtils.func_151200_h(json, "item")));
                return new SandDropModifier(conditionsIn, item);
            }

            @Override
            public JsonObject write(SandDropModifier instance) {
                return null;
            }
        }
    }

}
