// Stand-in for Minecraft's CriteriaTriggers.
// The game's own triggers are not rebuilt: each one records the calls it gets; player_killed_entity
// also meets, for the killer, the loaded criteria of its trigger whose entity type (when given) is the killed one's.
package net.minecraft.advancements;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.passive.AnimalEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;

public class CriteriaTriggers {
    public static final Trigger field_192122_b = new Trigger("minecraft:player_killed_entity");
    public static final Trigger field_192132_l = new Trigger("minecraft:used_ender_eye");
    public static final Trigger field_192134_n = new Trigger("minecraft:bred_animals");

    public static class Trigger {
        public final String id;
        public final List<List<Object>> calls = new ArrayList<>();

        Trigger(String id) {
            this.id = id;
        }

        public void func_192211_a(ServerPlayerEntity player, Entity killed, DamageSource source) {
            calls.add(Arrays.asList(player, killed, source));
            for (Advancement advancement : player.func_184102_h().func_191949_aK().func_195438_b()) {
                for (Map.Entry<String, JsonElement> criterion : advancement.getCriteriaJson().entrySet()) {
                    JsonObject json = criterion.getValue().getAsJsonObject();
                    if (!id.equals(json.get("trigger").getAsString())) continue;
                    // Only the entity's type is compared; other entity conditions and killing_blow
                    // are ignored, while the game tests them all.
                    JsonElement entity = json.has("conditions") ? json.getAsJsonObject("conditions").get("entity") : null;
                    if (entity != null && entity.isJsonObject() && entity.getAsJsonObject().has("type")
                            && !new ResourceLocation(entity.getAsJsonObject().get("type").getAsString()).equals(killed.func_200600_R().getRegistryName())) continue;
                    player.func_192039_O().func_192750_a(advancement, criterion.getKey());
                }
            }
        }
        /**
         * These two only record the call and grant nothing, unlike the game's triggers.
         */
        public void func_192239_a(ServerPlayerEntity player, BlockPos pos) { calls.add(Arrays.asList(player, pos)); }
        public void func_192168_a(ServerPlayerEntity player, AnimalEntity parent, AnimalEntity partner, AgeableEntity child) { calls.add(Arrays.asList(player, parent, partner, child)); }
    }
}
