// Stand-in for Minecraft's NodeProcessor so the mod runs without the game; written from the mod's calls.
package net.minecraft.pathfinding;

public class NodeProcessor {

}
