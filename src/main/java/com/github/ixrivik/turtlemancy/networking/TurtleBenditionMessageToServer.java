/*
 * Carries one entity id from client to server, with a validity flag that the server checks before
 * acting. The public constructor makes a valid message. decode builds one through the private
 * constructor and marks it valid only when reading the id succeeds, and encode writes the id only
 * for a valid message.
 */
package com.github.ixrivik.turtlemancy.networking;

import com.github.ixrivik.turtlemancy.Turtlemancy;

import net.minecraft.network.PacketBuffer;

/**
 * Sent by a player to the server
 * Contains the id of the entity the bendition targets
 */
public class TurtleBenditionMessageToServer {

    public TurtleBenditionMessageToServer(int entityId) {
        this.turtleID = entityId;
        this.messageIsValid = true;
    }

    public int getTurtleID() {return turtleID;}

    public boolean isMessageValid() {return messageIsValid;}

    protected int turtleID = -1;
    protected boolean messageIsValid = false;

    private TurtleBenditionMessageToServer() {
        messageIsValid = false;
    }

    public static TurtleBenditionMessageToServer decode(PacketBuffer buf) {
        TurtleBenditionMessageToServer retval = new TurtleBenditionMessageToServer();
        // On a read failure the exception is logged, and the still-invalid message is returned
        // instead of thrown, leaving rejection to the receiver.
        try {
            retval.turtleID = buf.func_150792_a();
        } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
            Turtlemancy.LOGGER.warn("Exception while reading TurtleBenditionMessageToServer: " + e);
            return retval;
        }

        retval.messageIsValid = true;
        return retval;
    }

    public void encode(PacketBuffer buf)
    {
        // An invalid message writes nothing to the buffer.
        if (!messageIsValid) return;
        buf.func_150787_b(turtleID);
    }
}
