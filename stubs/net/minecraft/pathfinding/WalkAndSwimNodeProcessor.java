// Stand-in for Minecraft's WalkAndSwimNodeProcessor.
package net.minecraft.pathfinding;

public class WalkAndSwimNodeProcessor extends NodeProcessor {
}
