// Stand-in for Forge's LogicalSide so the mod runs without the game; written from the mod's calls.
package net.minecraftforge.fml;

public enum LogicalSide {
    CLIENT, SERVER;

    public boolean isServer() { return this == SERVER; }
}
