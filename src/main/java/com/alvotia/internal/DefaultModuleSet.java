/*
 * Module set that is always enabled. It pairs a new RequestStore as the request source with a
 * StringCodec tracker and creates a new DefaultEmitter on each createPolicy call.
 */
package com.alvotia.internal;

public final class DefaultModuleSet implements ComponentFactory
{
    public final RequestStore store;

    public final StringCodec tracker;

    public DefaultModuleSet()
    {
        this.store = new RequestStore();
        this.tracker = new StringCodec();
    }

    @Override
    public final boolean isEnabled()
    {
        return true;
    }

    @Override
    public final PairMatcher createPolicy()
    {
        return new DefaultEmitter();
    }

    @Override
    public final SinkHandle getTracker()
    {
        return tracker;
    }

    @Override
    public final CollectorSource getRequest()
    {
        return store;
    }
}
