/*
 * Bundles a BootCountProvider built from the given settings with a StringCodec store; isReady is
 * always true and createTask returns a new DefaultEmitter on each call.
 */
package com.alvotia.internal;

public final class RequestComponents implements ComponentFactory {
    public final BootCountProvider component;
    public final StringCodec store;

    public RequestComponents(final ConfigSource settings) {
        this.component = new BootCountProvider(settings);
        this.store = new StringCodec();
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public PairMatcher createTask() {
        return new DefaultEmitter();
    }

    @Override
    public SinkHandle getStore() {
        return store;
    }

    @Override
    public CollectorSource getComponent() {
        return component;
    }
}
