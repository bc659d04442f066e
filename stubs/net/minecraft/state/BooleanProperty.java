// Stand-in for Minecraft's BooleanProperty.
package net.minecraft.state;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class BooleanProperty extends Property<Boolean> {
    private static final List<Boolean> VALUES = Arrays.asList(true, false);

    protected BooleanProperty(String name) { super(name, Boolean.class); }

    public static BooleanProperty func_177716_a(String name) { return new BooleanProperty(name); }

    @Override
    public Collection<Boolean> func_177700_c() { return VALUES; }

    @Override
    public String func_177702_a(Boolean value) { return value.toString(); }
}
