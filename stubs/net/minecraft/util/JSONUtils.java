// Stand-in for Minecraft's JSONUtils.
package net.minecraft.util;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

public class JSONUtils {
    private static JsonElement need(JsonObject json, String key) {
        if (json == null || !json.has(key)) throw new JsonSyntaxException("Missing " + key);
        return json.get(key);
    }

    public static String func_151200_h(JsonObject json, String key) {
        JsonElement e = need(json, key);
        if (!e.isJsonPrimitive()) throw new JsonSyntaxException("Expected " + key + " to be a string");
        return e.getAsString();
    }

}
