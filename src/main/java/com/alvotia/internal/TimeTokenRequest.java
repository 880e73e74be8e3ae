/*
 * Reports a timestamp from TimeProviders as one named value, passing either a CollectedValue or a
 * captured failure to the handler after boxing it.
 */
package com.alvotia.internal;

import app.util2.ResultBoxing;

import kotlin.LazyKt;
import kotlin.ResultKt;

public final class TimeTokenRequest implements CollectorSource {
    public final kotlin.Lazy lazyName = LazyKt.lazy(TimeNameSupplier.INSTANCE);

    @Override // com.alvotia.internal.CollectorSource
    public final String getName() {
        return (String) lazyName.getValue();
    }

    @Override // com.alvotia.internal.CollectorSource
    public final void fetchToken(ConditionalJsonDispatcher dispatcher, ResultHandler2 resultHandler) {
        Object result;
        try {
            Long timestamp = (Long) TimeProviders.timestamp.get();
            String name = (String) lazyName.getValue();
            LongValue longValue = new LongValue(timestamp);
            result = new CollectedValue(name, timestamp, new LongValueHolder(longValue));
        } catch (Throwable th) {
            // Failures from the timestamp provider or the name supplier become a failure result,
            // so the handler is invoked either way.
            result = ResultKt.createFailure(th);
        }
        // Unlike AsyncTokenRequest, the handler is called directly with the boxed result rather
        // than through ResultDispatcher2.
        resultHandler.invoke(ResultBoxing.box(result));
    }
}
