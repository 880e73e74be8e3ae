/*
 * Supplies a ComponentFactory made of a NameCollector over the given NameSource and a new
 * StringCodec sink. Both are built once per instance and returned by the accessors, while
 * isEnabled is always true and each createMatcher call returns a new DefaultEmitter.
 */
package com.alvotia.internal;

public final class ServiceComponents implements ComponentFactory {
    public final NameCollector lookup;
    public final StringCodec sink;

    public ServiceComponents(NameSource nameSource) {
        this.lookup = new NameCollector(nameSource);
        this.sink = new StringCodec();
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
    public final SinkHandle sink() {
        return this.sink;
    }

    @Override
    public final CollectorSource lookup() {
        return this.lookup;
    }
}
