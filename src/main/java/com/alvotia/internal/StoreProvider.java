/*
 * Component factory that always reports itself supported. It returns the injected OnceResponder as
 * provider, a SinkPair of EventSerializer and PairConfigParser as settings, and a single
 * AlwaysEqual as state.
 */
package com.alvotia.internal;

public final class StoreProvider implements ComponentFactory {
    public final AlwaysEqual store;
    public final SinkPair settings;
    public final OnceResponder provider;

    public StoreProvider(OnceResponder provider) {
        this.provider = provider;
        this.settings = new SinkPair(
                EventSerializer.INSTANCE,
                PairConfigParser.INSTANCE
        );
        this.store = new AlwaysEqual();
    }

    @Override
    public boolean isSupported() {
        return true;
    }

    @Override
    public PairMatcher createState() {
        // The same AlwaysEqual object is returned on every call, so all callers share one state
        // instance.
        return this.store;
    }

    @Override
    public CollectorSource getProvider() {
        return this.provider;
    }

    @Override
    public SinkHandle getSettings() {
        return this.settings;
    }
}
