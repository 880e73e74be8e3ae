package com.alvotia.internal;

import java.util.concurrent.atomic.AtomicReference;
import kotlin.LazyKt;
import kotlin.ResultKt;

public final class PendingResultProvider implements CollectorSource {

    public final kotlin.Lazy nameLazy = LazyKt.lazy(LazyNameSupplier.INSTANCE);

    public final AtomicReference pending = new AtomicReference<>();

    @Override
    public final String getName() {
        return (String) nameLazy.getValue();
    }

    @Override
    public final void collect(ConditionalJsonDispatcher scope, ResultHandler callback) {
        Object result;
        CachedValue value = (CachedValue) pending.get();
        if (value != null) {
            int i = kotlin.Result.Companion;
            result = new ValueHolder((String) nameLazy.getValue(), value);
        } else {
            int i2 = kotlin.Result.Companion;
            result = ResultKt.createFailure(new FailureException((String) nameLazy.getValue()));
        }
        callback.invoke(kotlin.Result.box_impl(kotlin.Result.constructor_impl(result)));
        // The pending value is consumed once
        pending.set(null);
    }
}
