/*
 * Keeps listeners per event class, each with the Executor it was registered with, and returns the
 * matching listener entries for an event's type.
 */
package o;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public class EventBus implements isAttachedToWindow, isComputingLayout {
    private final Executor defaultExecutor;
    /**
     * Outer map is guarded by this; inner ConcurrentHashMaps let callers iterate a returned entry
     * set outside the lock.
     */
    private final Map<Class<?>, ConcurrentHashMap<isAnimating<Object>, Executor>> listeners = new HashMap();
    Queue<com.google.firebase.events.Event<?>> queue = new ArrayDeque();

    /**
     * Calls the listener directly on the current thread; the entry's executor is not used here.
     */
    public static void dispatch(Map.Entry entry, com.google.firebase.events.Event event) {
        ((isAnimating) entry.getKey()).AudioAttributesCompatParcelizer(event);
    }

    EventBus(Executor executor) {
        this.defaultExecutor = executor;
    }

    /**
     * Matches only the exact event.getType(); an unregistered type yields an empty set, otherwise
     * a live view of that type's map.
     */
    Set<Map.Entry<isAnimating<Object>, Executor>> getSubscribers(com.google.firebase.events.Event<?> event) {
        Set<Map.Entry<isAnimating<Object>, Executor>> subscribers;
        synchronized (this) {
            ConcurrentHashMap<isAnimating<Object>, Executor> byListener = this.listeners.get(event.getType());
            subscribers = byListener == null ? Collections.emptySet() : byListener.entrySet();
        }
        return subscribers;
    }

    @Override
    public final <T> void read(Class<T> cls, Executor executor, isAnimating<? super T> listener) {
        synchronized (this) {
            Objects.requireNonNull(cls);
            Objects.requireNonNull(listener);
            Objects.requireNonNull(executor);
            if (!this.listeners.containsKey(cls)) {
                this.listeners.put(cls, new ConcurrentHashMap<>());
            }
            // Registering the same listener again replaces its executor, so it appears once per
            // type.
            this.listeners.get(cls).put((isAnimating) listener, executor);
        }
    }

    @Override
    public final <T> void IconCompatParcelizer(Class<T> cls, isAnimating<? super T> listener) {
        // Uses the executor given to the constructor.
        read(cls, this.defaultExecutor, listener);
    }
}
