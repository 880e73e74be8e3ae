package com.alvotia.internal;

import pQ.m_2;
import pQ.t_2;

public final class TimeTokenRequest implements CollectorSource {
    public final pQ.l_2 lazyName = m_2.lazy(TimeNameSupplier.INSTANCE);

    @Override // com.alvotia.internal.CollectorSource
    public final String getName() {
        return (String) lazyName.getValue();
    }

    @Override // com.alvotia.internal.CollectorSource
    public final void fetchToken(ConditionalJsonDispatcher dispatcher, ResultHandler2 resultHandler) {
        Object result;
        try {
            int companion = pQ.s_2.b;
            Long timestamp = (Long) TimeProviders.timestamp.get();
            String name = (String) lazyName.getValue();
            LongValue longValue = new LongValue(timestamp);
            result = pQ.s_2.constructor_impl(new CollectedValue(name, timestamp, new LongValueHolder(longValue)));
        } catch (Throwable th) {
            int companion2 = pQ.s_2.b;
            result = pQ.s_2.constructor_impl(t_2.createFailure(th));
        }
        resultHandler.invoke(pQ.s_2.box_impl(result));
    }
}
