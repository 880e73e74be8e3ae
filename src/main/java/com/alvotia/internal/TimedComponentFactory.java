/*
 * Builds an OwnerInfoCollector over the network monitor and a sink that pairs OwnerInfoCodec with
 * OwnerInfoJsonMapper, both shared across calls. The results are cacheable, and each createMatcher
 * call makes a fresh DefaultEmitter.
 */
package com.alvotia.internal;

public final class TimedComponentFactory implements ComponentFactory {

    public final OwnerInfoCollector collector;

    public final SinkPair sink;

    public TimedComponentFactory(NetworkMonitor networkMonitor) {
        this.collector = new OwnerInfoCollector(networkMonitor);
        this.sink = new SinkPair(OwnerInfoCodec.INSTANCE, OwnerInfoJsonMapper.INSTANCE);
    }

    @Override
    public final boolean isCacheable() {
        return true;
    }

    @Override
    public final PairMatcher createMatcher() {
        return new DefaultEmitter();
    }

    @Override
    public final SinkHandle createSink() {
        return this.sink;
    }

    @Override
    public final CollectorSource createCollector() {
        return this.collector;
    }
}
