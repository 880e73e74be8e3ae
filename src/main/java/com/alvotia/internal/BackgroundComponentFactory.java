/*
 * Supplies one fixed collector, sink and matcher, each built once in the constructor and returned
 * on every create call. The collector reads from the given timestamp store, and the sink is tagged
 * with a lazily resolved string.
 */
package com.alvotia.internal;

public final class BackgroundComponentFactory implements ComponentFactory {

    public final ReceiverTask collector;

    public final LogSink sink;

    public final ListDifferComparator matcher;

    public BackgroundComponentFactory(TimestampStore timestampStore) {
        this.collector = new ReceiverTask(timestampStore);
        this.sink = new LogSink((String) LazyServices.tagLazy.getValue());
        this.matcher = new ListDifferComparator();
    }

    @Override
    public final boolean isCacheable() {
        // Marks these components as not cacheable, unlike the other factories here, which return
        // true.
        return false;
    }

    @Override
    public final PairMatcher createMatcher() {
        return this.matcher;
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
