/*
 * Combines an EnvironmentCollector over the config context and JSON config with a MapCodec sink
 * keyed by a lazily resolved string. Both are built once in the constructor, the results are
 * cacheable, and each createMatcher call returns a fresh DefaultEmitter.
 */
package com.alvotia.internal;

public final class NetworkComponentFactory implements ComponentFactory {

    public final EnvironmentCollector collector;

    public final MapCodec sink;

    public NetworkComponentFactory(ConfigContext configContext, JsonConfig jsonConfig) {
        this.collector = new EnvironmentCollector(configContext, jsonConfig);
        this.sink = new MapCodec((String) LazyServices.keyLazy.getValue());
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
