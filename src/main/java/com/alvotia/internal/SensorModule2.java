package com.alvotia.internal;

public final class SensorModule2 implements ComponentFactory {
    public final DelegatingCollector pipeline;
    public final EventSink store;

    public SensorModule2(ThreadDispatcher threadDispatcher, PhoneStateTracker phoneStateTracker) { this.pipeline = new DelegatingCollector(threadDispatcher, phoneStateTracker); this.store = new EventSink(); }

    @Override
    public final boolean isEnabled() { return false; }

    @Override
    public final PairMatcher createComparator() { return new DefaultEmitter(); }

    @Override
    public final SinkHandle getState() { return this.store; }

    @Override
    public final CollectorSource getPipeline() { return this.pipeline; }
}
