// Stand-in for Minecraft's HorseEntity.
package net.minecraft.entity.passive.horse;

import net.minecraft.entity.*;
import net.minecraft.world.World;

/**
 * This class inherits the null child, so it never breeds, unlike Minecraft's horse.
 */
public class HorseEntity extends AbstractHorseEntity {
    public HorseEntity(EntityType<? extends HorseEntity> type, World world) {
        super(type, world);
    }
}
