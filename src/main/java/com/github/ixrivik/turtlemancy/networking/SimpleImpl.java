package com.github.ixrivik.turtlemancy.networking;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.simple.SimpleChannel;

public class SimpleImpl {
    public static SimpleChannel SIMPLE_INSTANCE;

    public static final byte TURTLE_BENDITION_MESSAGE_ID = 35;  // unique byte to identify the message
    public static final String PROTOCOL_VERSION = "1";

    public static void onCommonSetupEvent() {

        SIMPLE_INSTANCE = NetworkRegistry.newSimpleChannel(
                new ResourceLocation("turtlemancy", "main"),
                () -> PROTOCOL_VERSION,
                MessageHandlerOnServer::isThisProtocolAcceptedByServer,
                given -> PROTOCOL_VERSION.equals(given)
        );

        // the following code registers messages to the SimpleChannel.
        // each message is defined (encode, decoder, handling):
        // the encode function: converts a message object to a PacketBuffer (to be sent over network)
        // the decode function: converts a PacketBuffer (received from network) to a message object
        // and the handling function, which is executed when a message is received
        SIMPLE_INSTANCE.registerMessage(TURTLE_BENDITION_MESSAGE_ID, TurtleBenditionMessageToServer.class,
                TurtleBenditionMessageToServer::encode, TurtleBenditionMessageToServer::decode, MessageHandlerOnServer::onMessageReceived);
    }
}
