/*
 * Supplies a ComponentFactory made of a ConfigTask lookup built from the given ReflectiveConstants
 * and a SinkPair sink over SourceDefaults.NAME_SOURCE and StringConfigParser. Both are created
 * once in the constructor, so repeated sink() and lookup() calls return the same objects, while
 * isEnabled is fixed at true and each createMatcher call yields a new DefaultEmitter.
 */
package com.alvotia.internal;

public final class AlternateServiceComponents implements ComponentFactory {
    public final ConfigTask lookup;
    public final SinkPair sink;

    public AlternateServiceComponents(ReflectiveConstants reflectiveConstants) {
        this.lookup = new ConfigTask(reflectiveConstants);
        this.sink = new SinkPair(SourceDefaults.NAME_SOURCE, StringConfigParser.INSTANCE);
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
