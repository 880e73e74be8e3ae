/*
 * Module set that reports itself as disabled. It still builds a DeferredTask from the context and
 * dispatcher as its request source, plus a Tracker, and creates a new DefaultEmitter on each
 * createPolicy call.
 */
package com.alvotia.internal;

public final class OptionalModuleSet implements ComponentFactory
{
    public final DeferredTask module;

    public final Tracker tracker;

    public OptionalModuleSet(ContextHolder context, ThreadDispatcher dispatcher)
    {
        this.module = new DeferredTask(context, dispatcher);
        this.tracker = new Tracker();
    }

    @Override
    public final boolean isEnabled()
    {
        return false;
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
