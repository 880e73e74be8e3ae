/*
 * Bundles a location-hash source built from the given hasher with an event sink, and exposes them
 * through the component factory interface.
 */
package com.alvotia.internal;

public final class ComponentBundleV2 implements ComponentFactory {
    public final LocationHashSource bridge;
    public final EventSink collector;

    public ComponentBundleV2(LocationHasher locationHasher) {
        this.bridge = new LocationHashSource(locationHasher);
        this.collector = new EventSink();
    }

    @Override
    public final boolean isReady() {
        return true;
    }

    @Override
    public final PairMatcher getCollector() {
        // Unlike the other getters, this creates a new DefaultEmitter on each call instead of
        // returning a stored field.
        return new DefaultEmitter();
    }

    @Override
    public final SinkHandle getScheduler() {
        return collector;
    }

    @Override
    public final CollectorSource getBridge() {
        return bridge;
    }
}
