// Stand-in for Minecraft's Util.
package net.minecraft.util;

import java.util.function.Consumer;

public class Util {

    public static <T> T func_200696_a(T object, Consumer<T> consumer) {
        consumer.accept(object);
        return object;
    }

    public static String func_200697_a(String type, ResourceLocation id) {
        return id == null ? type + ".unregistered_sadface" : type + "." + id.func_110624_b() + "." + id.func_110623_a().replace('/', '.');
    }
}
