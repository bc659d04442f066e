// Stand-in for Minecraft's BlockStateProperties (shared block-state properties).
package net.minecraft.state.properties;

import net.minecraft.state.BooleanProperty;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.IntegerProperty;
import net.minecraft.util.Direction;

public class BlockStateProperties {
    public static final BooleanProperty field_208193_t = BooleanProperty.func_177716_a("open");
    public static final BooleanProperty field_208194_u = BooleanProperty.func_177716_a("powered");
    /**
     * Order here is north, south, west, east; Minecraft's is north, east, south, west, so cycling
     * differs.
     */
    public static final DirectionProperty field_208157_J = DirectionProperty.func_196962_a("facing", Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST);
    public static final EnumProperty<DoubleBlockHalf> field_208163_P = EnumProperty.func_177709_a("half", DoubleBlockHalf.class);
    public static final EnumProperty<DoorHingeSide> field_208142_aL = EnumProperty.func_177709_a("hinge", DoorHingeSide.class);
    public static final IntegerProperty field_208127_ab = IntegerProperty.func_177719_a("eggs", 1, 4);
    public static final IntegerProperty field_208128_ac = IntegerProperty.func_177719_a("hatch", 0, 2);
}
