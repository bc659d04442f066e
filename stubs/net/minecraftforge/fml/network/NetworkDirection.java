// Stand-in for Forge's NetworkDirection: which side a packet leaves and which receives it.
package net.minecraftforge.fml.network;

import net.minecraftforge.fml.LogicalSide;

public enum NetworkDirection {
    PLAY_TO_SERVER(LogicalSide.SERVER), PLAY_TO_CLIENT(LogicalSide.CLIENT),
    LOGIN_TO_SERVER(LogicalSide.SERVER), LOGIN_TO_CLIENT(LogicalSide.CLIENT);

    private final LogicalSide receiver;

    NetworkDirection(LogicalSide receiver) {
        this.receiver = receiver;
    }

    public LogicalSide getReceptionSide() {
        return receiver;
    }

}
