/*
 * Always-enabled ComponentFactory that builds its collector, device-signal converter and data
 * source once, in the constructor, and returns those same instances from every getter. The
 * collector is a ListCollectorTask fed by the given ZenviTra, TelephonyMonitor and ConsentState.
 * The signals object is a DeviceSignals using ConfigMapper, JsonRecordParser and a name from
 * LazyStrings, and the data source is a SimilarityComparator.
 */
package com.alvotia.internal;

public final class SignalModule implements ComponentFactory {
    public final ListCollectorTask signalCollector;
    public final DeviceSignals deviceSignals;
    public final SimilarityComparator dataSource;

    public SignalModule(
            final ZenviTra zenviTra,
            final TelephonyMonitor telephonyMonitor,
            final ConsentState consentState) {
        this.signalCollector = new ListCollectorTask(zenviTra, telephonyMonitor, consentState);
        this.deviceSignals = new DeviceSignals(ConfigMapper.INSTANCE, JsonRecordParser.INSTANCE, (String) LazyStrings.deviceSignalsName.getValue());
        this.dataSource = new SimilarityComparator();
    }

    @Override // ComponentFactory
    public final boolean isEnabled() {
        return true;
    }

    @Override // ComponentFactory
    public final PairMatcher getDataSource() {
        return this.dataSource;
    }

    @Override // ComponentFactory
    public final SinkHandle getDeviceSignals() {
        return this.deviceSignals;
    }

    @Override // ComponentFactory
    public final CollectorSource getSignalCollector() {
        return this.signalCollector;
    }
}
