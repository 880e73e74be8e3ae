package com.alvotia.internal;

public final class NetworkModule implements ComponentFactory {

    public final NetworkScanner provider;

    public final SinkPair scheduler;

    public NetworkModule(ConfigFlags configFlags) {
        this.provider = new NetworkScanner(configFlags);
        this.scheduler = new SinkPair(NetworkStateSerializer.INSTANCE, NetworkStateParser.INSTANCE);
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
