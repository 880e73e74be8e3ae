/*
 * Collector source whose collect ignores the JSON dispatcher and asks the PhoneStateTracker for a
 * snapshot. It wraps the caller's result handler in a ResultCallbackHandler bound to this
 * collector. Its name is computed once, on first use, through LazyCachedStringSupplier.
 */
package com.alvotia.internal;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class DelegatingCollector implements CollectorSource {
    public final ThreadDispatcher dependencies;
    public final PhoneStateTracker dispatcher;
    public final Lazy nameLazy;

    @Override
    public final String getName() {
        return (String) this.nameLazy.getValue();
    }

    @Override
    public final void collect(final ConditionalJsonDispatcher jsonDispatcher,
                              final ResultHandler2 resultHandler) {
        this.dispatcher.requestSnapshot(new ResultCallbackHandler(this, resultHandler));
    }

    public DelegatingCollector(final ThreadDispatcher dependencies,
                               final PhoneStateTracker dispatcher) {
        this.dependencies = dependencies;
        this.dispatcher = dispatcher;
        this.nameLazy = LazyKt.lazy(LazyCachedStringSupplier.INSTANCE);
    }
}
