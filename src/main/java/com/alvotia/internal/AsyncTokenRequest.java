package com.alvotia.internal;

import pQ.m_2;
import pQ.t_2;

public final class AsyncTokenRequest implements CollectorSource {
    public final ProcessInfo handler;
    public final pQ.l_2 lazyToken;

    @Override // com.alvotia.internal.CollectorSource
    public final String getName() {
        return (String) lazyToken.getValue();
    }

    @Override // com.alvotia.internal.CollectorSource
    public final void fetchToken(ConditionalJsonDispatcher dispatcher, ResultHandler2 resultHandler) {
        Object result;
        try {
            int companion = pQ.s_2.b;
            String processName = ProcessInfo.getProcessName();
            String name = (String) lazyToken.getValue();
            StringValue stringValue = new StringValue(processName);
            result = pQ.s_2.constructor_impl(new CollectedValue(name, processName, new StringValueHolder(stringValue)));
        } catch (Throwable th) {
            int companion2 = pQ.s_2.b;
            result = pQ.s_2.constructor_impl(t_2.createFailure(th));
        }
        ResultDispatcher2.dispatchResult(result, resultHandler);
        pQ.H_2 unit = pQ.H_2.a;
    }

    public AsyncTokenRequest(ProcessInfo handler) {
        this.handler = handler;
        this.lazyToken = m_2.lazy(CachedStringSupplier.INSTANCE);
    }
}
