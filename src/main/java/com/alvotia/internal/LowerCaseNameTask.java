/*
 * Collector source that reports the lowercased name of the entry chosen by ConfigSelector as a
 * DeferredAction keyed by LazyStrings.lowerCaseNameKey.
 */
package com.alvotia.internal;

import java.util.Locale;

import kotlin.LazyKt;
import kotlin.ResultKt;

public final class LowerCaseNameTask implements CollectorSource {
    public final ConfigSelector configHolder;
    public final kotlin.Lazy lazyName = LazyKt.lazy(MutableMapFactory.INSTANCE);

    public LowerCaseNameTask(ConfigSelector configHolder) {
        this.configHolder = configHolder;
    }

    @Override
    public String getName() {
        return (String) lazyName.getValue();
    }

    @Override
    public void run(ConditionalJsonDispatcher jsonDispatcher, EventLog3 resultHandler) {
        Object result;
        try {
            String lowerName = configHolder.selectProvider().name.toLowerCase(Locale.ROOT);
            result = new DeferredAction((String) LazyStrings.lowerCaseNameKey.getValue(), lowerName, new NameSupplier(new MutableWaypoint(lowerName)));
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        ResultDispatcher2.dispatchResult(result, resultHandler);
    }
}
