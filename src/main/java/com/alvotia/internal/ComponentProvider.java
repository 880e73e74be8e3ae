/*
 * Wires a collection component from fixed parts: it always reports enabled, builds a new
 * DefaultEmitter on each createCollector call, and returns the same SafeValueProvider and
 * DefaultSinkHandle, both created once in the constructor.
 */
package com.alvotia.internal;

public final class ComponentProvider
implements ComponentFactory {
    public final SafeValueProvider lazyProvider;
    public final DefaultSinkHandle helper;

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final PairMatcher createCollector() {
        return new DefaultEmitter();
    }

    @Override
    public final SinkHandle getHelper() {
        return this.helper;
    }

    @Override
    public final CollectorSource getValueProvider() {
        return this.lazyProvider;
    }

    public ComponentProvider() {
        this.lazyProvider = new SafeValueProvider();
        this.helper = new DefaultSinkHandle();
    }
}
