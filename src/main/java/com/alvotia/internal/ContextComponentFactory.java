/*
 * Builds a LocationSearchType collector from the given context and package inspector, paired with
 * a sink of ModelMapper and JsonObjectMapper3. Both are shared across calls, the results are
 * cacheable, and each createMatcher call yields a fresh DefaultEmitter.
 */
package com.alvotia.internal;

import android.content.Context;

public final class ContextComponentFactory implements ComponentFactory {

    public final LocationSearchType collector;

    public final SinkPair sink;

    public ContextComponentFactory(Context context, PackageInspector packageInspector) {
        this.collector = new LocationSearchType(context, packageInspector);
        this.sink = new SinkPair(ModelMapper.INSTANCE, JsonObjectMapper3.INSTANCE);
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
