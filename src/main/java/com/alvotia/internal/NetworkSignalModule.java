/*
 * Always-enabled ComponentFactory that pairs an AsyncTokenRequest collector with a StringCodec for
 * device signals, both created once per module. getDataSource is different: it returns a new
 * DefaultEmitter on each call instead of a stored instance.
 */
package com.alvotia.internal;

public final class NetworkSignalModule implements ComponentFactory {
    public final AsyncTokenRequest signalCollector;
    public final StringCodec deviceSignals;

    public NetworkSignalModule(final ProcessInfo processInfo) {
        this.signalCollector = new AsyncTokenRequest(processInfo);
        this.deviceSignals = new StringCodec();
    }

    @Override // ComponentFactory
    public final boolean isEnabled() {
        return true;
    }

    @Override // ComponentFactory
    public final PairMatcher getDataSource() {
        return new DefaultEmitter();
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
