// Stand-in for Patchouli's BookRegistry: reads the mod's books and runs each page's template processor.
package vazkii.patchouli.common.book;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import vazkii.patchouli.api.IComponentProcessor;
import vazkii.patchouli.api.IVariable;
import vazkii.patchouli.api.IVariableProvider;
import vazkii.patchouli.api.PatchouliAPI;

public final class BookRegistry {
    // Each shown page: "entry file:page type" -> variable key -> what the processor gave (nothing
    // for a page type with no template of the mod's).
    public static final Map<String, Map<String, IVariable>> PAGES = new LinkedHashMap<>();

    public static void load(String modId) throws Exception {
        java.net.URL url = BookRegistry.class.getClassLoader().getResource("data/" + modId + "/patchouli_books");
        if (url == null) return;
        Path root = Paths.get(url.toURI());
        List<Path> entries;
        try (Stream<Path> files = Files.walk(root)) {
            // Only JSON files directly inside an "entries" folder are read here, while Patchouli
            // also reads entries in that folder's subfolders.
            entries = files.filter(f -> f.getParent().endsWith("entries") && f.toString().endsWith(".json")).sorted().toList();
        }
        for (Path file : entries) {
            JsonObject entry = read(file);
            if (entry.has("flag") && !PatchouliAPI.instance.getConfigFlag(entry.get("flag").getAsString())) continue;
            for (JsonElement p : entry.getAsJsonArray("pages")) {
                JsonObject page = p.getAsJsonObject();
                String type = page.get("type").getAsString();
                String pageKey = root.relativize(file) + ":" + type;
                Path template = file.getParent().resolveSibling("templates/" + type.substring(type.indexOf(':') + 1) + ".json");
                if (!Files.exists(template)) {
                    PAGES.put(pageKey, Map.of());
                    continue;
                }
                JsonObject json = read(template);
                IComponentProcessor processor = (IComponentProcessor) Class.forName(json.get("processor").getAsString()).getDeclaredConstructor().newInstance();
                processor.setup(new IVariableProvider() {
                    public IVariable get(String key) { return IVariable.wrap(page.get(key)); }
                    public boolean has(String key) { return page.has(key); }
                });
                Map<String, IVariable> results = new LinkedHashMap<>();
                TreeSet<String> keys = new TreeSet<>();
                Matcher m = Pattern.compile("#(\\w+)#").matcher(json.get("components").toString());
                while (m.find()) keys.add(m.group(1));
                for (String key : keys) results.put(key, processor.process(key));
                PAGES.put(pageKey, results);
            }
        }
    }

    private static JsonObject read(Path file) throws Exception {
        return JsonParser.parseString(Files.readString(file)).getAsJsonObject();
    }
}
