package com.alvotia.internal;

public final class ActiveProviderSet implements ComponentFactory {
    public final OrderHistoryEmptyViewKt store;
    public final SinkPair registry;

    public ActiveProviderSet(ApkPathResolver apkPathResolver) {
        this.store = new OrderHistoryEmptyViewKt(apkPathResolver);
        this.registry = new SinkPair(PairSourceHolder.INSTANCE, JsonPairParser3.INSTANCE);
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final PairMatcher createHandler() {
        return new DefaultEmitter();
    }

    @Override
    public final SinkHandle getRegistry() {
        return this.registry;
    }

    @Override
    public final CollectorSource getStore() {
        return this.store;
    }
}
