// Stand-in for Forge's SimpleChannel: encodes, decodes and hands a message in process to its handler with the right direction and sender.
package net.minecraftforge.fml.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.StandInHost;
import net.minecraftforge.fml.network.NetworkDirection;
import net.minecraftforge.fml.network.NetworkEvent;

public class SimpleChannel {
    private final ResourceLocation name;
    private final boolean versionAccepted;
    private final Map<Class<?>, Codec<?>> codecs = new HashMap<>();
    private final Map<Integer, Class<?>> indices = new HashMap<>();

    private static final class Codec<M> {
        final BiConsumer<M, PacketBuffer> encoder;
        final Function<PacketBuffer, M> decoder;
        final BiConsumer<M, Supplier<NetworkEvent.Context>> handler;
        final Optional<NetworkDirection> direction;

        Codec(BiConsumer<M, PacketBuffer> encoder, Function<PacketBuffer, M> decoder,
                BiConsumer<M, Supplier<NetworkEvent.Context>> handler, Optional<NetworkDirection> direction) {
            this.encoder = encoder;
            this.decoder = decoder;
            this.handler = handler;
            this.direction = direction;
        }
    }

    public SimpleChannel(ResourceLocation name, boolean versionAccepted) {
        this.name = name;
        this.versionAccepted = versionAccepted;
    }

    public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, PacketBuffer> encoder, Function<PacketBuffer, M> decoder,
            BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
        registerMessage(index, type, encoder, decoder, handler, Optional.empty());
    }

    public synchronized <M> void registerMessage(int index, Class<M> type, BiConsumer<M, PacketBuffer> encoder, Function<PacketBuffer, M> decoder,
            BiConsumer<M, Supplier<NetworkEvent.Context>> handler, Optional<NetworkDirection> direction) {
        if (indices.putIfAbsent(index & 0xff, type) != null) throw new IllegalArgumentException("Message index " + index + " used twice on " + name);
        codecs.put(type, new Codec<>(encoder, decoder, handler, direction));
    }

    // The client's message reaches the server as sent by the host's server-side player.
    public <M> void sendToServer(M message) {
        // In this stub the message is encoded, decoded and handled at once on the calling thread,
        // while Forge sends it over the client's connection and runs the handler later on the
        // server's network thread.
        deliver(message, NetworkDirection.PLAY_TO_SERVER, StandInHost.getServerPlayer());
    }

    // Encodes, decodes and handles one message as if it came over the wire in the given direction.
    @SuppressWarnings("unchecked")
    public synchronized <M> boolean deliver(M message, NetworkDirection direction, ServerPlayerEntity sender) {
        Codec<M> codec = (Codec<M>) codecs.get(message.getClass());
        if (codec == null) throw new IllegalArgumentException("Unregistered message " + message.getClass().getName() + " on " + name);
        if (!versionAccepted || codec.direction.map(d -> d != direction).orElse(false)) return false;
        PacketBuffer buffer = new PacketBuffer();
        codec.encoder.accept(message, buffer);
        M received = codec.decoder.apply(buffer);
        NetworkEvent.Context context = new NetworkEvent.Context(direction, direction.getReceptionSide().isServer() ? sender : null);
        codec.handler.accept(received, () -> context);
        return context.getPacketHandled();
    }
}
