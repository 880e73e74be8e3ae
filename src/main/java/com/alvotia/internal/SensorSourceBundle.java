/*
 * Wires an AdapterInfoTask over the given HardwareInfoSource as the collector source. The sink is
 * a SinkPair built from FeatureFlagsSerializer and FlagsConfigParser. The bundle is always active,
 * and each getChangeDetector call returns a new DefaultEmitter. Source and sink stay the instances
 * created in the constructor.
 */
package com.alvotia.internal;

public final class SensorSourceBundle implements ComponentFactory {
    public final SinkPair pairing;
    public final AdapterInfoTask delegate;

    @Override
    public final CollectorSource getSource() {
        return delegate;
    }

    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final ChangeDetector getChangeDetector() {
        return new DefaultEmitter();
    }

    @Override
    public final SinkHandle getSink() {
        return pairing;
    }

    public SensorSourceBundle(HardwareInfoSource collector) {
        this.delegate = new AdapterInfoTask(collector);
        this.pairing = new SinkPair(FeatureFlagsSerializer.INSTANCE, FlagsConfigParser.INSTANCE);
    }
}
