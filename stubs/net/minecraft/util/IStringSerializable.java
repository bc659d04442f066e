// Stand-in for Minecraft's IStringSerializable so the host's enums have names; written from the mod's calls.
package net.minecraft.util;

public interface IStringSerializable {
    String func_176610_l();
}
