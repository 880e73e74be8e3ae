/*
 * Supplies three components built once in the constructor: a list provider over the given JSON
 * config as bridge, a sink pair as scheduler and a standard pair matcher as collector. Each getter
 * returns that same stored instance on every call, and readiness is reported as true
 * unconditionally.
 */
package com.alvotia.internal;

public final class ComponentBundle implements ComponentFactory {
    public final TrimmedListProvider bridge;
    public final SinkPair scheduler;
    public final StandardPairMatcher collector;

    public ComponentBundle(JsonConfig jsonConfig) {
        this.bridge = new TrimmedListProvider(jsonConfig);
        this.scheduler = new SinkPair(TID.INSTANCE, PairedSink.INSTANCE);
        this.collector = new StandardPairMatcher();
    }

    @Override
    public final boolean isReady() {
        return true;
    }

    @Override
    public final PairMatcher getCollector() {
        return collector;
    }

    @Override
    public final SinkHandle getScheduler() {
        return scheduler;
    }

    @Override
    public final CollectorSource getBridge() {
        return bridge;
    }
}
