/*
 * Supplies a fixed component set, built from a source context and a consent state, and always
 * reports itself enabled. Each createEmitter call builds a new DefaultEmitter. The
 * StateQueryHandler descriptor and the SinkPair sink are made once at construction. The sink pairs
 * a boolean-flags JSON converter with the main dispatcher.
 */
package com.alvotia.internal;

public final class PairedDelegate implements ComponentFactory {
    public final StateQueryHandler source;
    public final SinkPair sinkPair;

    public PairedDelegate(SourceContext context, ConsentState state) {
        this.source = new StateQueryHandler(context, state);
        this.sinkPair = new SinkPair(BooleanFlagsToJson.INSTANCE, MainDispatcher.INSTANCE);
    }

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
        return this.sinkPair;
    }

    @Override // com.alvotia.internal.ComponentFactory
    public final CollectorSource getDescriptor() {
        return this.source;
    }
}
