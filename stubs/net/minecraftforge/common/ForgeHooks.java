// Stand-in for Forge's ForgeHooks: fires the matching events on MinecraftForge.EVENT_BUS for game code and the mod.
package net.minecraftforge.common;

import net.minecraft.entity.LivingEntity;
import net.minecraft.util.DamageSource;
import net.minecraftforge.event.entity.living.LivingDeathEvent;

public class ForgeHooks {
    // true when a listener canceled the death.
    public static boolean onLivingDeath(LivingEntity entity, DamageSource source) {
        return MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(entity, source));
    }

}
