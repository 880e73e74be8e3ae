package com.alvotia.internal;

import kotlin.LazyKt;
import kotlin.ResultKt;

public final class AsyncTokenRequest implements CollectorSource {
    public final ProcessInfo handler;
    public final kotlin.Lazy lazyToken;

    @Override // com.alvotia.internal.CollectorSource
    public final String getName() {
        return (String) lazyToken.getValue();
    }

    @Override // com.alvotia.internal.CollectorSource
    public final void fetchToken(ConditionalJsonDispatcher dispatcher, ResultHandler2 resultHandler) {
        Object result;
        try {
            int companion = kotlin.Result.Companion;
            String processName = ProcessInfo.getProcessName();
            String name = (String) lazyToken.getValue();
            StringValue stringValue = new StringValue(processName);
            result = kotlin.Result.constructor_impl(new CollectedValue(name, processName, new StringValueHolder(stringValue)));
        } catch (Throwable th) {
            int companion2 = kotlin.Result.Companion;
            result = kotlin.Result.constructor_impl(ResultKt.createFailure(th));
        }
        ResultDispatcher2.dispatchResult(result, resultHandler);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
    }

    public AsyncTokenRequest(ProcessInfo handler) {
        this.handler = handler;
        this.lazyToken = LazyKt.lazy(CachedStringSupplier.INSTANCE);
    }
}
