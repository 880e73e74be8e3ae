/*
 * Builds an OwnerRecord from the lazily resolved name and the NetworkMonitor's network type. It
 * boxes the record or failure with ResultBoxing and invokes the handler directly instead of going
 * through ResultDispatcher2.
 */
package com.alvotia.internal;

import app.util2.ResultBoxing;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.Result;
import kotlin.ResultKt;

public final class OwnerInfoCollector implements CollectorSource {
    public final NetworkMonitor owner;
    public final Lazy name = LazyKt.lazy(OwnerNameProvider.INSTANCE);

    public OwnerInfoCollector(final NetworkMonitor owner) {
        this.owner = owner;
    }

    @Override
    public final String getName() {
        return (String) this.name.getValue();
    }

    @Override
    public final void collect(ConditionalJsonDispatcher dispatcher, ResultHandler2 resultHandler) {
        Object obj;
        try {
            obj = new OwnerRecord((String) this.name.getValue(), this.owner.getNetworkType());
        } catch (Throwable th) {
            obj = ResultKt.createFailure(th);
        }
        // An exception from the name provider or getNetworkType becomes a failure object, so the
        // handler is called once on either path.
        resultHandler.invoke(ResultBoxing.box(obj));
    }
}
