/*
 * Component factory that always reports itself supported. It pairs a BuildInfoCollector provider
 * with a SinkPair of ResultMapper2 and BuildInfoParser.
 */
package com.alvotia.internal;

public final class DefaultProvider2 implements ComponentFactory {
    public final SinkPair settings;
    public final BuildInfoCollector provider;

    public DefaultProvider2() {
        this.provider = new BuildInfoCollector();
        this.settings = new SinkPair(
                ResultMapper2.INSTANCE,
                BuildInfoParser.INSTANCE
        );
    }

    @Override
    public boolean isSupported() {
        return true;
    }

    @Override
    public PairMatcher createState() {
        // Returns a new DefaultEmitter on each call, so callers share no state; getSettings and
        // getProvider return the same objects every time.
        return new DefaultEmitter();
    }

    @Override
    public SinkHandle getSettings() {
        return this.settings;
    }

    @Override
    public CollectorSource getProvider() {
        return this.provider;
    }
}
