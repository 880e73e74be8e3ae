/*
 * Groups a SensorSource, built from a placeholder, a permission source and a telephony monitor,
 * with a SinkPair over two fixed mapper singletons. It always reports enabled, returns a new
 * DefaultEmitter on every createMatcher call, and returns the same source and sink each time.
 */
package com.alvotia.internal;

public final class SensorModule implements ComponentFactory {
    public final SinkPair sink;
    public final SensorSource source;

    public SensorModule(EmptyPlaceholder placeholder, PermissionSource permissionSource, TelephonyMonitor telephonyMonitor) {
        this.source = new SensorSource(placeholder, permissionSource, telephonyMonitor);
        this.sink = new SinkPair(EventMapper2.INSTANCE, DefaultSensorMapper.INSTANCE);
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
    public final CollectorSource getSource() {
        return this.source;
    }

    @Override
    public final SinkHandle getSink() {
        return this.sink;
    }
}
