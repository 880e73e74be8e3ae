/*
 * Supplies a fixed component set and always reports itself enabled. Each createEmitter call makes
 * a new DefaultEmitter. The same ConfigBinding descriptor and StringCodec sink are returned every
 * time, both created once at construction, the descriptor from the given context.
 */
package com.alvotia.internal;

public final class ConfiguredDelegate implements ComponentFactory {
    public final ConfigBinding registry;
    public final StringCodec sink;

    public ConfiguredDelegate(ContextHolder context) {
        this.registry = new ConfigBinding(context);
        this.sink = new StringCodec();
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
        return this.sink;
    }

    @Override // com.alvotia.internal.ComponentFactory
    public final CollectorSource getDescriptor() {
        return this.registry;
    }
}
