// Stand-in for Minecraft's KeyBinding; keeps its key and pressed state.
package net.minecraft.client.settings;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.util.InputMappings;
import net.minecraftforge.client.settings.IKeyConflictContext;

public class KeyBinding {
    public static final Map<String, KeyBinding> field_74516_a = new LinkedHashMap<>();
    private final String description;
    private final String category;
    private final IKeyConflictContext context;
    private final InputMappings.Type type;
    private int keyCode;
    private boolean pressed;

    public KeyBinding(String description, IKeyConflictContext context, InputMappings.Type type, int keyCode, String category) {
        this.description = description;
        this.context = context;
        this.type = type;
        this.keyCode = keyCode;
        this.category = category;
        field_74516_a.put(description, this);
    }

    /**
     * Ignores the conflict context and also counts a held keysym key; Forge needs the pressed flag
     * with an active context.
     */
    public boolean func_151470_d() {
        return pressed || type == InputMappings.Type.KEYSYM && InputMappings.func_216506_a(1L, keyCode);
    }

    public void func_225593_a_(boolean pressed) { this.pressed = pressed; }

    public String func_151464_g() { return description; }

    public String func_151466_e() { return category; }

}
