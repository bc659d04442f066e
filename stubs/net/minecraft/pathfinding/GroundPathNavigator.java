// Stand-in for Minecraft's GroundPathNavigator.
package net.minecraft.pathfinding;

import net.minecraft.entity.MobEntity;
import net.minecraft.world.World;

public class GroundPathNavigator extends PathNavigator {
    public GroundPathNavigator(MobEntity entity, World world) {
        super(entity, world);
    }

    protected PathFinder func_179679_a(int maxVisitedNodes) {
        // Uses a plain NodeProcessor, while Minecraft's uses a WalkNodeProcessor.
        field_179695_a = new NodeProcessor();
        return new PathFinder(field_179695_a, maxVisitedNodes);
    }

    protected boolean func_75485_k() {
        return field_75515_a.func_233570_aj_() || field_75515_a.func_70090_H() || field_75515_a.func_184218_aH();
    }
}
