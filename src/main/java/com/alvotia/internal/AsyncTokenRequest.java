/*
 * Reports the current process name as one named value, handing either a CollectedValue or a
 * captured failure to ResultDispatcher2 along with the caller's handler.
 */
package com.alvotia.internal;

import kotlin.LazyKt;
import kotlin.ResultKt;

public final class AsyncTokenRequest implements CollectorSource {
    public final ProcessInfo handler;
    public final kotlin.Lazy lazyToken;

    @Override // com.alvotia.internal.CollectorSource
    public final String getName() {
        // Same lazily created string that fetchToken puts in each result, so the reported name and
        // the value's label agree.
        return (String) lazyToken.getValue();
    }

    @Override // com.alvotia.internal.CollectorSource
    public final void fetchToken(ConditionalJsonDispatcher dispatcher, ResultHandler2 resultHandler) {
        Object result;
        try {
            String processName = ProcessInfo.getProcessName();
            String name = (String) lazyToken.getValue();
            StringValue stringValue = new StringValue(processName);
            result = new CollectedValue(name, processName, new StringValueHolder(stringValue));
        } catch (Throwable th) {
            // Any throwable here is turned into a failure result instead of escaping, so something
            // is still passed to the dispatcher.
            result = ResultKt.createFailure(th);
        }
        ResultDispatcher2.dispatchResult(result, resultHandler);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
    }

    public AsyncTokenRequest(ProcessInfo handler) {
        this.handler = handler;
        this.lazyToken = LazyKt.lazy(CachedStringSupplier.INSTANCE);
    }
}
