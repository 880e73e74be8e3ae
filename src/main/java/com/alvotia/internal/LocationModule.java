package com.alvotia.internal;

public final class LocationModule implements ComponentFactory {

    public final LocationSource provider;

    public final StringCodec scheduler;

    public LocationModule(LocationEnv env) {
        this.provider = new LocationSource(env);
        this.scheduler = new StringCodec();
    }

    @Override
    public final boolean isEnabled() {
        return true;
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
