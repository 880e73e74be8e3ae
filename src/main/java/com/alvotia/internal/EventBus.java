/*
 * Routes events to subscribers by exact event class and remembers the latest sticky event of each
 * class. post, subscribe and unsubscribe only queue a task on the ThreadDispatcher, and the maps
 * are changed by the static helpers. The maps are plain LinkedHashMaps, which are not thread-safe,
 * so access to them must stay serialized.
 */
package com.alvotia.internal;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

public final class EventBus {

    public final ThreadDispatcher dispatcher;

    /**
     * Maps each event class to a LinkedHashSet of subscribers, so fan-out follows registration
     * order and a subscriber added twice is kept only once.
     */
    public final LinkedHashMap subscribersByClass;

    /**
     * Holds only the latest sticky event per class; a later sticky event of the same class
     * replaces the earlier one.
     */
    public final LinkedHashMap stickyEventsByClass;

    public EventBus(ThreadDispatcher dispatcher) {
        this.dispatcher = dispatcher;
        this.subscribersByClass = new LinkedHashMap<>();
        this.stickyEventsByClass = new LinkedHashMap<>();
    }

    public static final void invokeHandler(Subscriber subscriber, MarkerInterface event) {
        ((kotlin.jvm.functions.Function1) subscriber.handler).invoke(event);
    }

    /**
     * Lookup uses the exact runtime class, so subscribers registered for a superclass or interface
     * do not receive events of its subclasses.
     */
    public static final void dispatchEvent(MarkerInterface event, boolean sticky, EventBus bus) {
        Class eventClass = event.getClass();
        // The sticky event is stored before fan-out, so a subscriber added later still receives it
        // on registration.
        if (sticky) {
            bus.stickyEventsByClass.put(eventClass, event);
        }
        Set subscribers = (Set) bus.subscribersByClass.get(eventClass);
        if (subscribers != null) {
            Iterator subscribersIterator = subscribers.iterator();
            while (subscribersIterator.hasNext()) {
                dispatchAsync((Subscriber) subscribersIterator.next(), event);
            }
        }
    }

    public final void post(MarkerInterface event) {
        this.dispatcher.post(new H8.f_2(21, event, this));
    }

    public final void subscribe(Class eventClass, Subscriber subscriber) {
        this.dispatcher.post(new app.dispatch5.DispatchAdapter(this, 11, eventClass, subscriber));
    }

    public final void unsubscribe(Class eventClass, Subscriber subscriber) {
        this.dispatcher.post(new app.pelterex.TaskDispatcher(this, 29, eventClass, subscriber));
    }

    public static final void addSubscriber(EventBus bus, Class eventClass, Subscriber subscriber) {
        Set subscribers = (Set) bus.subscribersByClass.get(eventClass);
        if (subscribers == null) {
            LinkedHashSet linkedHashSet = new LinkedHashSet();
            bus.subscribersByClass.put(eventClass, linkedHashSet);
            subscribers = linkedHashSet;
        }
        subscribers.add(subscriber);
        // Replay the last sticky event of this class to the new subscriber
        Object sticky = bus.stickyEventsByClass.get(eventClass);
        MarkerInterface stickyEvent = null;
        // The instanceof check also turns a missing entry (null) into no replay.
        if (sticky instanceof MarkerInterface) {
            stickyEvent = (MarkerInterface) sticky;
        }
        if (stickyEvent != null) {
            dispatchAsync(subscriber, stickyEvent);
        }
    }

    public static void dispatchAsync(Subscriber subscriber, MarkerInterface event) {
        subscriber.dispatcher.post(new H8.f_2(22, subscriber, event));
    }

    public static final void removeSubscriber(EventBus bus, Class eventClass, Subscriber subscriber) {
        Set subscribers = (Set) bus.subscribersByClass.get(eventClass);
        if (subscribers != null) {
            subscribers.remove(subscriber);
        }
        // Dropping the emptied set removes the class from the map entirely; an unknown class is a
        // no-op.
        if (subscribers != null && subscribers.isEmpty()) {
            bus.subscribersByClass.remove(eventClass);
        }
    }
}
