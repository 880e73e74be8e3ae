/*
 * Bundles the parts a ComponentFactory hands out: a NamedCollectorB built from the given
 * ProcStatusReader as collector source and a StringCodec as sink, both created once, plus a new
 * DefaultEmitter on every getPairMatcher call.
 */
package com.alvotia.internal;

public final class ComponentFactory3 implements ComponentFactory {
    public final NamedCollectorB bridge;
    public final StringCodec config;

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final PairMatcher getPairMatcher() {
        return new DefaultEmitter();
    }

    @Override
    public final SinkHandle createCollector() {
        return this.config;
    }

    @Override
    public final CollectorSource getCollectorSource() {
        return this.bridge;
    }

    public ComponentFactory3(ProcStatusReader reader) {
        this.bridge = new NamedCollectorB(reader);
        this.config = new StringCodec();
    }
}
