// Stand-in for Minecraft's Advancement.
package net.minecraft.advancements;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.util.ResourceLocation;

public class Advancement {
    private final ResourceLocation id;
    private final ResourceLocation parent;
    private final Set<String> criteria;
    private final String[][] requirements;
    private JsonObject criteriaJson = new JsonObject();

    public Advancement(ResourceLocation id, ResourceLocation parent, Set<String> criteria, String[][] requirements) {
        this.id = id;
        this.parent = parent;
        this.criteria = criteria;
        this.requirements = requirements;
    }

    public static Advancement fromJson(ResourceLocation id, JsonObject json) {
        // A missing criteria object gives an empty set here, while the game rejects an advancement
        // that has no criteria.
        Set<String> criteria = new LinkedHashSet<>(json.has("criteria") ? json.getAsJsonObject("criteria").keySet() : Set.of());
        List<String[]> req = new ArrayList<>();
        if (json.has("requirements")) {
            for (JsonElement group : json.getAsJsonArray("requirements")) {
                JsonArray a = group.getAsJsonArray();
                String[] names = new String[a.size()];
                for (int i = 0; i < names.length; i++) names[i] = a.get(i).getAsString();
                req.add(names);
            }
        } else {
            for (String c : criteria) req.add(new String[] {c});
        }
        ResourceLocation parent = json.has("parent") ? new ResourceLocation(json.get("parent").getAsString()) : null;
        Advancement advancement = new Advancement(id, parent, criteria, req.toArray(new String[0][]));
        if (json.has("criteria")) advancement.criteriaJson = json.getAsJsonObject("criteria");
        return advancement;
    }

    public Set<String> getCriteriaNames() { return criteria; }
    // Each criterion's JSON by name: its trigger and conditions.
    public JsonObject getCriteriaJson() { return criteriaJson; }
    public String[][] func_192074_h() { return requirements; }
    public String toString() { return "Advancement(" + id + ")"; }
}
