// Stand-in for Forge's GlobalLootModifierSerializer: builds a loot modifier from its JSON.
package net.minecraftforge.common.loot;

import com.google.gson.JsonObject;

import net.minecraft.loot.conditions.ILootCondition;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class GlobalLootModifierSerializer<T extends IGlobalLootModifier> extends ForgeRegistryEntry<GlobalLootModifierSerializer<?>> {
    public abstract T read(ResourceLocation location, JsonObject object, ILootCondition[] conditions);

    public abstract JsonObject write(T instance);
}
