/*
 * Wraps one shared ConsentState into a component that always reports itself enabled. It hands out
 * a new DefaultEmitter on every createMatcher call and returns the same source and sink each time.
 */
package com.alvotia.internal;

public final class EventModule implements ComponentFactory {
    public final ConsentSource source;
    public final ConsentSink sink;

    /**
     * The source and sink are built once, here, so repeated getSource and getSink calls return
     * these same two objects.
     */
    public EventModule(ConsentState consentState) {
        this.source = new ConsentSource(consentState);
        this.sink = new ConsentSink();
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final PairMatcher createMatcher() {
        return new DefaultEmitter();
    }

    @Override
    public final CollectorSource getSource() {
        return this.source;
    }

    @Override
    public final SinkHandle getSink() {
        return this.sink;
    }
}
