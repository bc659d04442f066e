// Stand-in for Minecraft's IStringSerializable so the host's enums have names.
package net.minecraft.util;

public interface IStringSerializable {
    String func_176610_l();
}
