/*
 * Collects one boolean flag from a shared lazy holder and hands it to a result handler, or hands
 * over the failure raised while reading it. The collector's name is computed once, on first use,
 * and both getName and collect reuse it.
 */
package com.alvotia.internal;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

public final class BooleanFlagCollector implements CollectorSource {
    public final Lazy nameLazy;

    public BooleanFlagCollector() {
        this.nameLazy = LazyKt.lazy(StringProviderB.INSTANCE);
    }

    @Override // CollectorSource
    public final String getName() {
        return (String) this.nameLazy.getValue();
    }

    @Override // CollectorSource
    public final void collect(ConditionalJsonDispatcher conditionalJsonDispatcher, ResultHandler2 resultHandler2) {
        Object obj;
        try {
            Boolean flag = (Boolean) LazyHolder.lazyInstance.getValue();
            // Unboxing throws if the holder yields null; the catch below turns that into a Kotlin
            // failure result instead of letting collect throw.
            boolean booleanValue = flag;
            String name = (String) this.nameLazy.getValue();
            BooleanCallbackImpl callback = new BooleanCallbackImpl(booleanValue);
            obj = new DeferredAction(name, flag, new CallbackAdapter(callback));
        } catch (Throwable th) {
            obj = ResultKt.createFailure(th);
        }
        // A built action and a captured failure both go through this single dispatch call, so each
        // collect call dispatches exactly one value.
        ResultDispatcher2.dispatchResult(obj, resultHandler2);
        Unit unit = Unit.INSTANCE;
    }
}
