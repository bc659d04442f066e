// Stand-in for Minecraft's WalkAndSwimNodeProcessor so the mod runs without the game; written from the mod's calls.
package net.minecraft.pathfinding;

public class WalkAndSwimNodeProcessor extends NodeProcessor {
}
