// Stand-in for Minecraft's TurtleEntity.
package net.minecraft.entity.passive;

import net.minecraft.entity.*;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.util.math.BlockPos;

public class TurtleEntity extends AnimalEntity {
    public TurtleEntity(EntityType<? extends TurtleEntity> type, World world) {
        super(type, world);
    }

    public AgeableEntity func_241840_a(ServerWorld world, AgeableEntity mate) {
        Entity child = func_200600_R().func_200721_a(world);
        return child instanceof AgeableEntity ? (AgeableEntity) child : null;
    }

    /**
     * A plain field here; Minecraft's TurtleEntity keeps its home in synced entity data.
     */
    private BlockPos home = BlockPos.field_177992_a;

    public void func_203011_g(BlockPos pos) { home = pos; }
    public CreatureAttribute func_70668_bt() { return CreatureAttribute.field_203100_e; }
    public boolean func_70648_aU() { return true; }
}
