// Stand-in for Forge's InterModComms: messages between mods, queued per receiving mod until it reads them.
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.stream.Stream;

public class InterModComms {
    private static final Map<String, List<IMCMessage>> QUEUES = new HashMap<>();

    public static final class IMCMessage {
        private final String senderModId;
        private final String modId;
        private final String method;
        private final Supplier<?> thing;

        IMCMessage(String senderModId, String modId, String method, Supplier<?> thing) {
            this.senderModId = senderModId;
            this.modId = modId;
            this.method = method;
            this.thing = thing;
        }

        public String getMethod() { return method; }

        @SuppressWarnings("unchecked")
        public <T> Supplier<T> getMessageSupplier() { return (Supplier<T>) thing; }
    }

    public static boolean sendTo(String modId, String method, Supplier<?> thing) {
        return sendTo(ModLoadingContext.get().getActiveNamespace(), modId, method, thing);
    }

    public static synchronized boolean sendTo(String senderModId, String modId, String method, Supplier<?> thing) {
        QUEUES.computeIfAbsent(modId, k -> new ArrayList<>()).add(new IMCMessage(senderModId, modId, method, thing));
        // This always returns true and queues the message even for a mod that is not loaded,
        // unlike Forge, which returns false and drops it.
        return true;
    }

    // Reading drains the matching messages, as the receiving mod consumes them.
    public static synchronized Stream<IMCMessage> getMessages(String modId, Predicate<String> methodMatcher) {
        List<IMCMessage> queue = QUEUES.getOrDefault(modId, new ArrayList<>());
        List<IMCMessage> taken = new ArrayList<>();
        queue.removeIf(m -> methodMatcher.test(m.getMethod()) && taken.add(m));
        return taken.stream();
    }

    public static Stream<IMCMessage> getMessages(String modId) {
        return getMessages(modId, m -> true);
    }
}
