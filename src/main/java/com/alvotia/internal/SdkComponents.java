package com.alvotia.internal;

/**
 * Component factory that reports itself as always enabled. It wires a ResultTask over the given
 * RichPushUtils as the transport collector, and a SinkPair of ToJsonConverter and JsonPairParser4
 * as storage. Both are built once in the constructor. createSession returns a new DefaultEmitter
 * on each call.
 */
public final class SdkComponents implements ComponentFactory {
    public final ResultTask transport;
    public final SinkPair storage;

    public SdkComponents(RichPushUtils push) {
        this.transport = new ResultTask(push);
        this.storage = new SinkPair(ToJsonConverter.INSTANCE, JsonPairParser4.INSTANCE);
    }

    @Override
    public final SinkHandle getStorage() {
        return this.storage;
    }

    @Override
    public final CollectorSource getTransport() {
        return this.transport;
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final PairMatcher createSession() {
        return new DefaultEmitter();
    }
}
