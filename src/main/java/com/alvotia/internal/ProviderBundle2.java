package com.alvotia.internal;

public final class ProviderBundle2 implements ProviderContract {
    public final LocationSource primaryHandler;
    public final StringCodec secondaryHandler;

    @Override
    public final SinkHandle getSecondaryHandler() {
        return this.secondaryHandler;
    }

    @Override
    public final PairMatcher createStatus() {
        return new DefaultEmitter();
    }

    @Override
    public final CollectorSource getPrimaryHandler() {
        return this.primaryHandler;
    }

    @Override
    public final boolean isAvailable() {
        return true;
    }

    public ProviderBundle2(LocationHasher locationHasher) {
        this.primaryHandler = new LocationSource(locationHasher);
        this.secondaryHandler = new StringCodec();
    }
}
