package com.alvotia.internal;

public final class NonSuspendModule implements ComponentFactory {

    public final OrderStatusViewUpdate provider;

    public final StringCodec scheduler = new StringCodec();

    public NonSuspendModule(OrderStatusViewUpdate provider) {
        this.provider = provider;
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final PairMatcher createFlow() {
        return new DefaultEmitter();
    }

    @Override
    public final SinkHandle getScheduler() {
        return this.scheduler;
    }

    @Override
    public final CollectorSource getProvider() {
        return this.provider;
    }
}
