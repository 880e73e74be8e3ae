/*
 * Supplies a fixed component set and always reports itself enabled. Each createEmitter call builds
 * a new DefaultEmitter. One SequenceNumberCollector descriptor and one EventSink sink are created
 * with the instance and returned on every call.
 */
package com.alvotia.internal;

public final class EnabledDelegate implements ComponentFactory {
    public final SequenceNumberCollector descriptor = new SequenceNumberCollector();
    public final EventSink sink = new EventSink();

    @Override // com.alvotia.internal.ComponentFactory
    public final boolean isEnabled() {
        return true;
    }

    @Override // com.alvotia.internal.ComponentFactory
    public final PairMatcher createEmitter() {
        return new DefaultEmitter();
    }

    @Override // com.alvotia.internal.ComponentFactory
    public final SinkHandle getSink() {
        return this.sink;
    }

    @Override // com.alvotia.internal.ComponentFactory
    public final CollectorSource getDescriptor() {
        return this.descriptor;
    }
}
