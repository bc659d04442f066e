// Stand-in for Minecraft's AdvancementManager.
// Advancements are read from the classpath at data/<namespace>/advancements/<path>.json when first asked for.
package net.minecraft.advancements;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.JsonParser;

import net.minecraft.util.ResourceLocation;

public class AdvancementManager {
    private final Map<ResourceLocation, Advancement> loaded = new HashMap<>();

    public Advancement func_192778_a(ResourceLocation id) {
        return loaded.computeIfAbsent(id, AdvancementManager::load);
    }

    private static Advancement load(ResourceLocation id) {
        String path = "data/" + id.func_110624_b() + "/advancements/" + id.func_110623_a() + ".json";
        ClassLoader cl = Thread.currentThread().getContextClassLoader();
        if (cl == null) cl = AdvancementManager.class.getClassLoader();
        try (InputStream in = cl.getResourceAsStream(path)) {
            if (in == null) return null;
            return Advancement.fromJson(id, JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
        } catch (Exception e) {
            return null;
        }
    }
}
