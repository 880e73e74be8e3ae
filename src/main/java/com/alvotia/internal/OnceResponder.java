/*
 * Reports a stored response pair to the result handler, or a failure that carries this collector's
 * label when nothing is stored. The stored value is cleared after each execute, so a second call
 * without a new value reports failure.
 */
package com.alvotia.internal;

import app.util2.ResultBoxing;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;

public final class OnceResponder implements CollectorSource {
    public final Lazy lazyName = LazyKt.lazy(QuinaryStringSupplier.INSTANCE);
    /**
     * Starts empty, so calling execute before any value is stored reports a failure.
     */
    public final AtomicReference pendingResponse = new AtomicReference();

    @Override // com.alvotia.internal.CollectorSource
    public final String getName() {
        return (String) this.lazyName.getValue();
    }

    @Override // com.alvotia.internal.CollectorSource
    public final void execute(ConditionalJsonDispatcher builder, ResultHandler2 onResult) {
        ValuePair valuePair = (ValuePair) this.pendingResponse.get();
        if (valuePair != null) {
            onResult.invoke(ResultBoxing.box(new ResponseSuccess2((String) this.lazyName.getValue(), valuePair)));
        } else {
            onResult.invoke(ResultBoxing.box(ResultKt.createFailure(new FailureException((String) this.lazyName.getValue()))));
        }
        // The pending response is delivered only once.
        this.pendingResponse.set(null);
    }
}
