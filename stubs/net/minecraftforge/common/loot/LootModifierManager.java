// Stand-in for Forge's LootModifierManager: builds the global loot modifiers listed in data/forge/loot_modifiers/global_loot_modifiers.json and applies them to drops.
package net.minecraftforge.common.loot;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.block.BlockState;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.loot.conditions.ILootCondition;
import net.minecraft.state.Property;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class LootModifierManager {
    private static final Logger LOGGER = LogManager.getLogger();
    private static List<IGlobalLootModifier> modifiers;

    public static synchronized List<IGlobalLootModifier> getAllLootMods() {
        // Built lazily from classpath resources on first use; Forge's manager is a data reload
        // listener that rebuilds the list from data packs on each resource reload.
        if (modifiers == null) reload();
        return modifiers;
    }

    public static List<ItemStack> apply(List<ItemStack> loot, LootContext context) {
        for (IGlobalLootModifier m : getAllLootMods()) loot = m.apply(loot, context);
        return loot;
    }

    // Call again after the serializer registry changed; entries without a serializer are left out.
    public static synchronized void reload() {
        List<IGlobalLootModifier> found = new ArrayList<>();
        for (String entry : entries()) {
            ResourceLocation id = new ResourceLocation(entry);
            JsonObject json = read("data/" + id.func_110624_b() + "/loot_modifiers/" + id.func_110623_a() + ".json");
            if (json == null) {
                LOGGER.warn("Loot modifier {} has no JSON", id);
                continue;
            }
            ResourceLocation type = json.has("type") ? new ResourceLocation(json.get("type").getAsString()) : id;
            GlobalLootModifierSerializer<?> serializer = ForgeRegistries.LOOT_MODIFIER_SERIALIZERS.getValue(type);
            if (serializer == null) {
                LOGGER.info("Loot modifier {} skipped: no serializer {} registered", id, type);
                continue;
            }
            List<ILootCondition> conds = new ArrayList<>();
            if (json.has("conditions")) json.getAsJsonArray("conditions").forEach(c -> conds.add(condition(c.getAsJsonObject())));
            found.add(serializer.read(id, json, conds.toArray(new ILootCondition[0])));
        }
        modifiers = Collections.unmodifiableList(found);
    }

    private static Set<String> entries() {
        Set<String> names = new LinkedHashSet<>();
        try {
            Enumeration<URL> urls = LootModifierManager.class.getClassLoader().getResources("data/forge/loot_modifiers/global_loot_modifiers.json");
            while (urls.hasMoreElements()) {
                JsonObject list = parse(urls.nextElement().openStream());
                if (list.has("replace") && list.get("replace").getAsBoolean()) names.clear();
                list.getAsJsonArray("entries").forEach(e -> names.add(e.getAsString()));
            }
        } catch (IOException e) {
            LOGGER.error("Could not read global_loot_modifiers.json", e);
        }
        return names;
    }

    // The JSON at that classpath path, or null when there is none.
    public static JsonObject read(String path) {
        InputStream in = LootModifierManager.class.getClassLoader().getResourceAsStream(path);
        try {
            return in == null ? null : parse(in);
        } catch (IOException e) {
            LOGGER.error("Could not read " + path, e);
            return null;
        }
    }

    private static JsonObject parse(InputStream in) throws IOException {
        try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(r).getAsJsonObject();
        }
    }

    private static <T extends Comparable<T>> String valueName(Property<T> property, Comparable<?> value) {
        return property.func_177702_a(property.func_177699_b().cast(value));
    }

    // The vanilla conditions a modifier or loot table JSON commonly uses; an unknown one never holds.
    public static ILootCondition condition(JsonObject json) {
        String kind = new ResourceLocation(json.get("condition").getAsString()).toString();
        switch (kind) {
            case "minecraft:block_state_property": {
                ResourceLocation block = new ResourceLocation(json.get("block").getAsString());
                // Each listed value is compared as an exact string; vanilla's block state
                // predicate also takes min/max ranges, and such an object value would throw at
                // getAsString here.
                JsonObject properties = json.has("properties") ? json.getAsJsonObject("properties") : new JsonObject();
                return ctx -> {
                    BlockState state = ctx.get(LootContext.BLOCK_STATE);
                    return state != null && block.equals(state.func_177230_c().getRegistryName()) && state.func_206871_b().entrySet().stream()
                            .allMatch(e -> !properties.has(e.getKey().func_177701_a()) || properties.get(e.getKey().func_177701_a()).getAsString().equals(valueName(e.getKey(), e.getValue())));
                };
            }
            case "minecraft:match_tool": {
                // Only the item fields are read; vanilla's item predicate also tests tag, count,
                // durability, enchantments and nbt, which are ignored here.
                JsonObject p = json.has("predicate") ? json.getAsJsonObject("predicate") : new JsonObject();
                Set<ResourceLocation> items = new LinkedHashSet<>();
                if (p.has("item")) items.add(new ResourceLocation(p.get("item").getAsString()));
                if (p.has("items")) p.getAsJsonArray("items").forEach(i -> items.add(new ResourceLocation(i.getAsString())));
                return ctx -> {
                    ItemStack tool = ctx.get(LootContext.TOOL);
                    return tool != null && (items.isEmpty() || items.contains(tool.func_77973_b().getRegistryName()));
                };
            }
            case "minecraft:random_chance": {
                float chance = json.get("chance").getAsFloat();
                return ctx -> ctx.func_216032_b().nextFloat() < chance;
            }
            case "minecraft:inverted": {
                ILootCondition term = condition(json.getAsJsonObject("term"));
                return ctx -> !term.test(ctx);
            }
            case "minecraft:alternative": {
                List<ILootCondition> terms = new ArrayList<>();
                for (JsonElement t : json.getAsJsonArray("terms")) terms.add(condition(t.getAsJsonObject()));
                return ctx -> terms.stream().anyMatch(t -> t.test(ctx));
            }
            case "minecraft:survives_explosion":
                // Always holds here; vanilla passes with chance 1 / explosion radius when the
                // context carries a radius.
                return ctx -> true;
            default:
                LOGGER.warn("Unknown loot condition {}: treated as never met", kind);
                return ctx -> false;
        }
    }
}
