package com.obmelia.ai.wallpapers;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function1;

/**
 * Holds the timers of triggers scheduled to fire, and the subscribers told when one fires.
 */
public final class MessageScheduler {
    public final Map<String, TriggerTask> scheduledMessages = new ConcurrentHashMap<>();
    private final Events events = new Events();

    public final Events getEvents() {
        return events;
    }

    public static final class Events {
        public final List<TriggerEvent> subscribers = new CopyOnWriteArrayList<>();

        /** Hands each subscriber to the callback. */
        public final void fire(Function1 callback) {
            for (TriggerEvent subscriber : subscribers) {
                callback.invoke(subscriber);
            }
        }
    }
}
