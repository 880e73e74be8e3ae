package com.alvotia.internal;

import kotlin.LazyKt;

public final class ReceiverTask implements CollectorSource {
    public final TimestampStore source;
    public final kotlin.Lazy name = LazyKt.lazy(CachedStringSupplier01.INSTANCE);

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
