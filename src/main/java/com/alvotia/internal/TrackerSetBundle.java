/*
 * Wires a ClientNameProvider built from a NetworkMonitor and a ThreadDispatcher as the collector
 * source. The sink is a SinkPair of TrackerSetSerializer and TrackerSetParser. Unlike the other
 * bundles here, isActive returns false. Each getChangeDetector call returns a new DefaultEmitter.
 */
package com.alvotia.internal;

public final class TrackerSetBundle implements ComponentFactory {

    public final SinkPair pairing;
    public final ClientNameProvider delegate;

    @Override
    public final CollectorSource getSource() {
        return delegate;
    }

    @Override
    public final boolean isActive() {
        return false;
    }

    @Override
    public final ChangeDetector getChangeDetector() {
        return new DefaultEmitter();
    }

    @Override
    public final SinkHandle getSink() {
        return pairing;
    }

    public TrackerSetBundle(NetworkMonitor network, ThreadDispatcher dispatcher) {
        this.delegate = new ClientNameProvider(network, dispatcher);
        this.pairing = new SinkPair(TrackerSetSerializer.INSTANCE, TrackerSetParser.INSTANCE);
    }
}
