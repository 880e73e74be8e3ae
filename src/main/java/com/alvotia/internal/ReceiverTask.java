package com.alvotia.internal;

import pQ.m_2;

public final class ReceiverTask implements CollectorSource {
    public final TimestampStore source;
    public final pQ.l_2 name = m_2.lazy(CachedStringSupplier01.INSTANCE);

    public ReceiverTask(TimestampStore timestampStore) {
        this.source = timestampStore;
    }

    @Override
    public final String getName() {
        return (String) this.name.getValue();
    }

    @Override
    public final void run(ConditionalJsonDispatcher parent, ResultHandler2 onComplete) {
        TimestampStore timestampStore = this.source;
        ResultHandler2 cameraCallback = onComplete;
        timestampStore.readTimestamps(new TimestampCallback(cameraCallback, this));
    }
}
