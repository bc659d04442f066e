// Stand-in for Forge's Dist (physical side) so the mod runs without the game; written from the mod's calls.
package net.minecraftforge.api.distmarker;

public enum Dist {
    CLIENT, DEDICATED_SERVER;

}
