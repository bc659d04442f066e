// Stand-in for Minecraft's Container (a menu's server side).
package net.minecraft.inventory.container;

import javax.annotation.Nullable;

public abstract class Container {
    @Nullable private final ContainerType<?> type;
    public final int field_75152_c;

    protected Container(@Nullable ContainerType<?> type, int id) {
        this.type = type;
        this.field_75152_c = id;
    }

}
