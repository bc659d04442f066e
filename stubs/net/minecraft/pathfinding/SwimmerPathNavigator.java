// Stand-in for Minecraft's SwimmerPathNavigator.
package net.minecraft.pathfinding;

import net.minecraft.entity.MobEntity;
import net.minecraft.world.World;

public class SwimmerPathNavigator extends PathNavigator {
    public SwimmerPathNavigator(MobEntity entity, World world) {
        super(entity, world);
    }

    protected PathFinder func_179679_a(int maxVisitedNodes) {
        // Uses a plain NodeProcessor, while Minecraft's uses a SwimNodeProcessor.
        field_179695_a = new NodeProcessor();
        return new PathFinder(field_179695_a, maxVisitedNodes);
    }

    protected boolean func_75485_k() { return field_75515_a.func_70090_H() || field_75515_a.func_180799_ab(); }
}
