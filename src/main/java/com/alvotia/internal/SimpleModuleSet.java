/*
 * Always-enabled module set whose request source is a PaymentModeStateModel built from the given
 * EntryMarker. It uses a StringCodec tracker and creates a new DefaultEmitter on each createPolicy
 * call.
 */
package com.alvotia.internal;

public final class SimpleModuleSet implements ComponentFactory
{
    public final PaymentModeStateModel module;

    public final StringCodec tracker;

    public SimpleModuleSet(EntryMarker onResult)
    {
        this.module = new PaymentModeStateModel(onResult);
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
        return module;
    }
}
