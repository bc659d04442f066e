// Stand-in for Forge's event bus: listeners in priority order, cancel aware.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.GenericEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
    private final List<Listener> listeners = new ArrayList<>();

    @Override
    public void register(Object target) {
        boolean statics = target instanceof Class;
        for (Class<?> c = statics ? (Class<?>) target : target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                SubscribeEvent sub = m.getAnnotation(SubscribeEvent.class);
                if (sub == null || Modifier.isStatic(m.getModifiers()) != statics) continue;
                if (m.getParameterCount() != 1 || !Event.class.isAssignableFrom(m.getParameterTypes()[0])) {
                    throw new IllegalArgumentException("@SubscribeEvent method needs one Event parameter: " + m);
                }
                m.setAccessible(true);
                Object owner = statics ? null : target;
                add(new Listener(target, sub.priority(), sub.receiveCanceled(), m.getParameterTypes()[0],
                        genericOf(m.getGenericParameterTypes()[0]), e -> invoke(m, owner, e)));
            }
        }
    }

    @Override
    public <T extends Event> void addListener(Consumer<T> consumer) {
        addListener(EventPriority.NORMAL, consumer);
    }

    @Override
    public <T extends Event> void addListener(EventPriority priority, Consumer<T> consumer) {
        // A lambda gets a null type here and is sorted out by trial calls in offer; Forge resolves
        // a lambda's event type when it is added.
        add(new Listener(consumer, priority, false, declaredType(consumer), null, cast(consumer)));
    }

    @Override
    public <T extends Event> void addListener(EventPriority priority, boolean receiveCanceled, Class<T> eventType, Consumer<T> consumer) {
        add(new Listener(consumer, priority, receiveCanceled, eventType, null, cast(consumer)));
    }

    @Override
    public <T extends GenericEvent<? extends F>, F> void addGenericListener(Class<F> genericType, Consumer<T> consumer) {
        add(new Listener(consumer, EventPriority.NORMAL, false, declaredType(consumer), genericType, cast(consumer)));
    }

    @Override
    public synchronized void unregister(Object target) {
        listeners.removeIf(l -> l.owner == target);
    }

    @Override
    public boolean post(Event event) {
        Listener[] now;
        synchronized (this) {
            now = listeners.toArray(new Listener[0]);
        }
        for (Listener l : now) {
            if (event.isCanceled() && !l.receiveCanceled) continue;
            l.offer(event);
        }
        return event.isCancelable() && event.isCanceled();
    }

    private synchronized void add(Listener l) {
        int i = listeners.size();
        while (i > 0 && listeners.get(i - 1).priority.ordinal() > l.priority.ordinal()) i--;
        listeners.add(i, l);
    }

    @SuppressWarnings("unchecked")
    private static Consumer<Event> cast(Consumer<?> c) {
        return (Consumer<Event>) c;
    }

    // An ordinary class implementing Consumer<X> names X in its signature; a lambda does not (null).
    private static Class<?> declaredType(Object consumer) {
        for (Type t : consumer.getClass().getGenericInterfaces()) {
            if (t instanceof ParameterizedType && ((ParameterizedType) t).getRawType() == Consumer.class) {
                Type arg = ((ParameterizedType) t).getActualTypeArguments()[0];
                Type raw = arg instanceof ParameterizedType ? ((ParameterizedType) arg).getRawType() : arg;
                if (raw instanceof Class) return (Class<?>) raw;
            }
        }
        return null;
    }

    // The registry type a listener of e.g. RegistryEvent.Register<Block> asks for; null means any.
    private static Type genericOf(Type param) {
        if (!(param instanceof ParameterizedType)) return null;
        Type arg = ((ParameterizedType) param).getActualTypeArguments()[0];
        if (arg instanceof ParameterizedType) return ((ParameterizedType) arg).getRawType();
        return arg instanceof Class ? arg : null;
    }

    private static void invoke(Method m, Object owner, Event e) {
        try {
            m.invoke(owner, e);
        } catch (InvocationTargetException ex) {
            throw EventBus.<RuntimeException>sneaky(ex.getCause());
        } catch (IllegalAccessException ex) {
            throw new IllegalStateException(ex);
        }
    }

    @SuppressWarnings("unchecked")
    private static <X extends Throwable> X sneaky(Throwable t) throws X {
        throw (X) t;
    }

    private static final class Listener {
        final Object owner;
        final EventPriority priority;
        final boolean receiveCanceled;
        final Class<?> type;
        final Type generic;
        final Consumer<Event> call;
        final Set<Class<?>> refused = ConcurrentHashMap.newKeySet();

        Listener(Object owner, EventPriority priority, boolean receiveCanceled, Class<?> type, Type generic, Consumer<Event> call) {
            this.owner = owner;
            this.priority = priority;
            this.receiveCanceled = receiveCanceled;
            this.type = type;
            this.generic = generic;
            this.call = call;
        }

        void offer(Event e) {
            if (type != null && !type.isInstance(e)) return;
            if (generic != null && !(e instanceof GenericEvent && generic.equals(((GenericEvent<?>) e).getGenericType()))) return;
            if (type != null) {
                call.accept(e);
                return;
            }
            // A lambda is called for each new event class until its first failed cast, which is
            // remembered per class, so its body may run for events it does not take only up to the
            // cast.
            if (refused.contains(e.getClass())) return;
            try {
                deliver(e);
            } catch (ClassCastException ex) {
                if (!atBoundary(ex)) throw ex;
                refused.add(e.getClass());
            }
        }

        // A lambda's event type is unreadable, so it is handed the event: a cast failing in the
        // lambda's own (hidden) accept frame, right above this method, means "not my type".
        private void deliver(Event e) {
            call.accept(e);
        }

        private static boolean atBoundary(ClassCastException ex) {
            for (StackTraceElement f : ex.getStackTrace()) {
                if (f.getClassName().contains("$$Lambda")) continue;
                return f.getClassName().equals(Listener.class.getName()) && f.getMethodName().equals("deliver");
            }
            return false;
        }
    }
}
