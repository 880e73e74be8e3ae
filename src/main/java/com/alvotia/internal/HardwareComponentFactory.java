/*
 * Pairs a LowerCaseNameTask built on the config selector with a single StringCodec sink. Both are
 * created once and returned on every call, the results are cacheable, and each createMatcher call
 * returns a new DefaultEmitter.
 */
package com.alvotia.internal;

public final class HardwareComponentFactory implements ComponentFactory {

    public final LowerCaseNameTask collector;

    public final StringCodec sink;

    public HardwareComponentFactory(ConfigSelector configSelector) {
        this.collector = new LowerCaseNameTask(configSelector);
        this.sink = new StringCodec();
    }

    @Override
    public final boolean isCacheable() {
        return true;
    }

    @Override
    public final PairMatcher createMatcher() {
        return new DefaultEmitter();
    }

    @Override
    public final SinkHandle createSink() {
        return this.sink;
    }

    @Override
    public final CollectorSource createCollector() {
        return this.collector;
    }
}
