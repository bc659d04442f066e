// Stand-in for Minecraft's SheepEntity.
package net.minecraft.entity.passive;

import net.minecraft.entity.*;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.item.DyeColor;

public class SheepEntity extends AnimalEntity {
    public SheepEntity(EntityType<? extends SheepEntity> type, World world) {
        super(type, world);
    }

    public AgeableEntity func_241840_a(ServerWorld world, AgeableEntity mate) {
        Entity child = func_200600_R().func_200721_a(world);
        return child instanceof AgeableEntity ? (AgeableEntity) child : null;
    }

    /**
     * The fleece is always white here. Minecraft's sheep can be dyed, and lambs mix their parents'
     * colours.
     */
    private DyeColor fleece = DyeColor.WHITE;

    public DyeColor func_175509_cj() { return fleece; }
}
