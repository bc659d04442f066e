// Stand-in for Minecraft's PlayerAdvancements.
package net.minecraft.advancements;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.player.ServerPlayerEntity;

public class PlayerAdvancements {
    private final ServerPlayerEntity player;
    private final Map<Advancement, AdvancementProgress> progress = new HashMap<>();

    public PlayerAdvancements(ServerPlayerEntity player) {
        this.player = player;
    }

    public AdvancementProgress func_192747_a(Advancement advancement) {
        if (advancement == null) return new AdvancementProgress();
        return progress.computeIfAbsent(advancement, a -> {
            AdvancementProgress p = new AdvancementProgress();
            p.func_192099_a(a.getCriteriaNames(), a.func_192074_h());
            return p;
        });
    }

    /**
     * Only marks the criterion; the game also gives rewards and announces completion.
     */
    public boolean func_192750_a(Advancement advancement, String criterion) {
        return advancement != null && func_192747_a(advancement).func_192109_a(criterion);
    }

    public boolean func_192744_b(Advancement advancement, String criterion) {
        return advancement != null && func_192747_a(advancement).func_192101_b(criterion);
    }

}
