package com.alvotia.internal;

import java.security.SecureRandom;

public final class SecureRandomModule implements ComponentFactory {

    public final SecureRandomProvider provider;

    public final SinkPair scheduler;

    public SecureRandomModule(SecureRandom secureRandom, LocationProvider locationProvider, SignalProvider signalProvider, ConsentState consentState, LocationHasher locationHasher) {
        this.provider = new SecureRandomProvider(secureRandom, locationProvider, signalProvider, consentState, locationHasher);
        this.scheduler = new SinkPair(BooleanFlagsJsonSerializer.INSTANCE, SecureRandomSink.INSTANCE);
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
