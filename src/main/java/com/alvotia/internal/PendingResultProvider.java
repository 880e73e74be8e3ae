/*
 * Reports a value that other code places in an atomic slot, and reports a FailureException
 * carrying the collector's name when the slot is empty.
 */
package com.alvotia.internal;

import app.util2.ResultBoxing;

import java.util.concurrent.atomic.AtomicReference;
import kotlin.LazyKt;
import kotlin.ResultKt;

public final class PendingResultProvider implements CollectorSource {

    public final kotlin.Lazy nameLazy = LazyKt.lazy(LazyNameSupplier.INSTANCE);

    public final AtomicReference pending = new AtomicReference<>();

    @Override
    public final String getName() {
        return (String) nameLazy.getValue();
    }

    @Override
    public final void collect(ConditionalJsonDispatcher scope, ResultHandler callback) {
        Object result;
        CachedValue value = (CachedValue) pending.get();
        if (value != null) {
            result = new ValueHolder((String) nameLazy.getValue(), value);
        } else {
            // An empty slot is reported as a failure rather than as a null value, so callers can
            // tell a missing value from a present one.
            result = ResultKt.createFailure(new FailureException((String) nameLazy.getValue()));
        }
        callback.invoke(ResultBoxing.box(result));
        // The pending value is consumed once
        pending.set(null);
    }
}
