// Stand-in for Minecraft's CriteriaTriggers.
// The game's own triggers are not rebuilt: each one records the calls it gets.
package net.minecraft.advancements;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.passive.AnimalEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.DamageSource;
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

        public void func_192211_a(ServerPlayerEntity player, Entity killed, DamageSource source) { calls.add(Arrays.asList(player, killed, source)); }
        public void func_192239_a(ServerPlayerEntity player, BlockPos pos) { calls.add(Arrays.asList(player, pos)); }
        public void func_192168_a(ServerPlayerEntity player, AnimalEntity parent, AnimalEntity partner, AgeableEntity child) { calls.add(Arrays.asList(player, parent, partner, child)); }
    }
}
