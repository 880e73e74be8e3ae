package com.alvotia.internal;

import kotlin.LazyKt;
import kotlin.ResultKt;

public final class FlagTask implements CollectorSource {
    public final NetworkMonitor source;
    public final kotlin.Lazy name = LazyKt.lazy(CachedStringSupplier02.INSTANCE);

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
            Boolean cachedResult = this.source.isVpnActive();
            result = new DeferredAction((String) this.name.getValue(), cachedResult, new CallbackAdapter(new VpnFlag(cachedResult)));
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        ResultDispatcher2.dispatchResult(result, onComplete);
    }
}
