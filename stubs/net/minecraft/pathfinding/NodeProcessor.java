// Stand-in for Minecraft's NodeProcessor.
package net.minecraft.pathfinding;

public class NodeProcessor {

}
