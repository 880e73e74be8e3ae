/*
 * Holds at most one RequestAddressPair in an AtomicReference. On collect it reports the pair as a
 * PendingRecord, or reports a failure wrapping FailureException when none is set, and then clears
 * the slot.
 */
package com.alvotia.internal;

import app.util2.ResultBoxing;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.Result;
import kotlin.ResultKt;

public final class PendingResultCollector implements CollectorSource {
    public final Lazy name = LazyKt.lazy(PendingNameProvider.INSTANCE);
    /**
     * Filled from outside this class; collect reads it with get and empties it afterwards.
     */
    public final AtomicReference pending = new AtomicReference();

    @Override
    public final String getName() {
        return (String) this.name.getValue();
    }

    @Override
    public final void collect(ConditionalJsonDispatcher dispatcher, ResultHandler2 resultHandler) {
        RequestAddressPair requestAddressPair = (RequestAddressPair) this.pending.get();
        Object obj;
        if (requestAddressPair != null) {
            obj = new PendingRecord((String) this.name.getValue(), requestAddressPair);
        } else {
            obj = ResultKt.createFailure(new FailureException((String) this.name.getValue()));
        }
        // The slot is cleared only after the handler returns, so if the handler throws, the pair
        // stays pending for the next call.
        resultHandler.invoke(ResultBoxing.box(obj));
        // The pending value is consumed once.
        this.pending.set(null);
    }
}
