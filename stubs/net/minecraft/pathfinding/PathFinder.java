// Stand-in for Minecraft's PathFinder.
package net.minecraft.pathfinding;

public class PathFinder {
    private final NodeProcessor nodeProcessor;
    private final int maxVisitedNodes;

    public PathFinder(NodeProcessor nodeProcessor, int maxVisitedNodes) {
        this.nodeProcessor = nodeProcessor;
        this.maxVisitedNodes = maxVisitedNodes;
    }

}
