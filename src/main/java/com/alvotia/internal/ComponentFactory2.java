/*
 * Bundles a device state collector over the given storage info with a sink that pairs
 * DeviceStateMapper and JsonFlagsParser2, and marks the results cacheable.
 */
package com.alvotia.internal;

public final class ComponentFactory2 implements ComponentFactory {

    public final DeviceStateCollector collector;

    public final SinkPair sink;

    public ComponentFactory2(StorageInfo storageInfo) {
        this.collector = new DeviceStateCollector(storageInfo);
        this.sink = new SinkPair(DeviceStateMapper.INSTANCE, JsonFlagsParser2.INSTANCE);
    }

    @Override
    public final boolean isCacheable() {
        return true;
    }

    @Override
    public final PairMatcher createMatcher() {
        // Makes a new DefaultEmitter on each call, while the collector and sink are shared
        // instances.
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
