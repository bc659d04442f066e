// Stand-in for Minecraft's InputMappings; raw key state is set by the host or tests.
package net.minecraft.client.util;

import java.util.HashSet;
import java.util.Set;

public class InputMappings {
    private static final Set<Integer> KEYS_DOWN = new HashSet<>();

    public static boolean func_216506_a(long window, int key) {
        return KEYS_DOWN.contains(key);
    }

    public static void setKeyDown(int key, boolean down) {
        if (down) KEYS_DOWN.add(key);
        else KEYS_DOWN.remove(key);
    }

    public enum Type {
        KEYSYM, SCANCODE, MOUSE
    }
}
