/*
 * Bundles one collector's parts as a ComponentFactory. The source is a WrapperType built from the
 * given ProcessInfo, and the sink is a DefaultSink. Both are created once and the same instances
 * are returned each time. isActive always returns true, and each getChangeDetector call returns a
 * new DefaultEmitter.
 */
package com.alvotia.internal;

public final class HostedSourceBundle implements ComponentFactory {
    public final DefaultSink state;
    public final WrapperType wrapper;

    public HostedSourceBundle(ProcessInfo processInfo) {
        this.wrapper = new WrapperType(processInfo);
        this.state = new DefaultSink();
    }

    @Override
    public final CollectorSource getSource() {
        return wrapper;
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
        return state;
    }
}
