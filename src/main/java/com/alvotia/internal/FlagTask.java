package com.alvotia.internal;

import pQ.m_2;
import pQ.t_2;

public final class FlagTask implements CollectorSource {
    public final NetworkMonitor source;
    public final pQ.l_2 name = m_2.lazy(CachedStringSupplier02.INSTANCE);

    public FlagTask(NetworkMonitor networkMonitor) {
        this.source = networkMonitor;
    }

    @Override
    public final String getName() {
        return (String) this.name.getValue();
    }

    @Override
    public final void run(ConditionalJsonDispatcher parent, ResultHandler2 onComplete) {
        Object result;
        try {
            int companion = pQ.s_2.b;
            Boolean cachedResult = this.source.isVpnActive();
            result = pQ.s_2.constructor_impl(new DeferredAction((String) this.name.getValue(), cachedResult, new CallbackAdapter(new VpnFlag(cachedResult))));
        } catch (Throwable th) {
            int companion2 = pQ.s_2.b;
            result = pQ.s_2.constructor_impl(t_2.createFailure(th));
        }
        ResultDispatcher2.dispatchResult(result, onComplete);
    }
}
