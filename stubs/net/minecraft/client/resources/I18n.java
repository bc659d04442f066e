// Stand-in for Minecraft's I18n; reads assets/<ns>/lang/en_us.json from the classpath.
package net.minecraft.client.resources;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IllegalFormatException;
import java.util.Map;
import java.util.Set;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class I18n {
    private static final Map<String, String> TRANSLATIONS = new HashMap<>();
    private static final Set<String> LOADED = new HashSet<>();

    public static String func_135052_a(String key, Object... args) {
        String format = lookup(key);
        if (format == null) return key;
        try {
            return args.length == 0 ? format : String.format(format, args);
        } catch (IllegalFormatException e) {
            return format;
        }
    }

    // A key names its namespace in one of its dot-separated parts (item.turtlemancy.x, key.categories.turtlemancy),
    // so each part's lang file is loaded once, plus minecraft's.
    private static synchronized String lookup(String key) {
        load("minecraft");
        for (String part : key.split("\\.")) load(part);
        return TRANSLATIONS.get(key);
    }

    private static void load(String namespace) {
        if (!LOADED.add(namespace)) return;
        try (InputStream in = I18n.class.getClassLoader().getResourceAsStream("assets/" + namespace + "/lang/en_us.json")) {
            if (in == null) return;
            JsonObject json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : json.entrySet()) TRANSLATIONS.putIfAbsent(e.getKey(), e.getValue().getAsString());
        } catch (Exception e) {
            // an unreadable lang file leaves its keys untranslated
        }
    }
}
