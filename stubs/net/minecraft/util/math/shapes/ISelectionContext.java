// Stand-in for Minecraft's ISelectionContext (who asks for a block's shape).
package net.minecraft.util.math.shapes;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;

public interface ISelectionContext {
    @Nullable
    default Entity getEntity() { return null; }

    static ISelectionContext func_216374_a(@Nullable Entity entity) {
        return new ISelectionContext() {
            @Override
            public Entity getEntity() { return entity; }
        };
    }
}
