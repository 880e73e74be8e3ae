package com.alvotia.internal;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;

public final class OnceResponder implements CollectorSource {
    public final Lazy lazyName = LazyKt.lazy(QuinaryStringSupplier.INSTANCE);
    public final AtomicReference pendingResponse = new AtomicReference();

    @Override // com.alvotia.internal.CollectorSource
    public final String getName() {
        return (String) this.lazyName.getValue();
    }

    @Override // com.alvotia.internal.CollectorSource
    public final void execute(ConditionalJsonDispatcher builder, ResultHandler2 onResult) {
        ValuePair valuePair = (ValuePair) this.pendingResponse.get();
        if (valuePair != null) {
            int b = Result.Companion;
            onResult.invoke(Result.box_impl(Result.constructor_impl(new ResponseSuccess2((String) this.lazyName.getValue(), valuePair))));
        } else {
            int b = Result.Companion;
            onResult.invoke(Result.box_impl(Result.constructor_impl(ResultKt.createFailure(new FailureException((String) this.lazyName.getValue())))));
        }
        // The pending response is delivered only once.
        this.pendingResponse.set(null);
    }
}
