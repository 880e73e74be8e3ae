package com.alvotia.internal;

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
            int companion = kotlin.Result.Companion;
            Long timestamp = (Long) TimeProviders.timestamp.get();
            String name = (String) lazyName.getValue();
            LongValue longValue = new LongValue(timestamp);
            result = kotlin.Result.constructor_impl(new CollectedValue(name, timestamp, new LongValueHolder(longValue)));
        } catch (Throwable th) {
            int companion2 = kotlin.Result.Companion;
            result = kotlin.Result.constructor_impl(ResultKt.createFailure(th));
        }
        resultHandler.invoke(kotlin.Result.box_impl(result));
    }
}
