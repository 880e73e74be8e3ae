package com.alvotia.internal;

public final class InactiveProviderSet implements ComponentFactory {
    public final PortProbeTask store;
    public final SinkStore registry;

    public InactiveProviderSet(ThreadDispatcher dispatcher, LockHolder lockHolder) {
        this.store = new PortProbeTask(dispatcher, lockHolder);
        this.registry = new SinkStore();
    }

    @Override
    public final boolean isEnabled() {
        return false;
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
