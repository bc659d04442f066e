// Stand-in for Minecraft's AdvancementManager.
// Advancements are read from the classpath at data/<namespace>/advancements/<path>.json when first asked for, or all at once.
package net.minecraft.advancements;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import com.google.gson.JsonParser;

import net.minecraft.util.ResourceLocation;

public class AdvancementManager {
    private final Map<ResourceLocation, Advancement> loaded = new HashMap<>();
    private boolean allLoaded;

    /**
     * Reads the file on first request, where the game loads all advancements up front; a missing
     * or unreadable file gives null, which computeIfAbsent does not store, so later calls try
     * again.
     */
    public Advancement func_192778_a(ResourceLocation id) {
        return loaded.computeIfAbsent(id, AdvancementManager::load);
    }

    // Every advancement under data/<namespace>/advancements/ in the classpath's folders, as the server loads them all.
    public Collection<Advancement> func_195438_b() {
        if (allLoaded) return loaded.values();
        try {
            Enumeration<URL> urls = classLoader().getResources("data");
            while (urls.hasMoreElements()) {
                URL url = urls.nextElement();
                // Advancements inside jar files are skipped here.
                if (!"file".equals(url.getProtocol())) continue;
                Path data = Paths.get(url.toURI());
                try (Stream<Path> files = Files.walk(data)) {
                    for (Path file : files.map(data::relativize).filter(f -> f.getNameCount() > 2 && f.getName(1).toString().equals("advancements") && f.toString().endsWith(".json")).toList()) {
                        String path = file.subpath(2, file.getNameCount()).toString().replace(File.separatorChar, '/');
                        func_192778_a(new ResourceLocation(file.getName(0).toString(), path.substring(0, path.length() - 5)));
                    }
                }
            }
        } catch (IOException | URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        allLoaded = true;
        return loaded.values();
    }

    private static ClassLoader classLoader() {
        ClassLoader cl = Thread.currentThread().getContextClassLoader();
        return cl != null ? cl : AdvancementManager.class.getClassLoader();
    }

    private static Advancement load(ResourceLocation id) {
        String path = "data/" + id.func_110624_b() + "/advancements/" + id.func_110623_a() + ".json";
        try (InputStream in = classLoader().getResourceAsStream(path)) {
            if (in == null) return null;
            return Advancement.fromJson(id, JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
        } catch (Exception e) {
            return null;
        }
    }
}
