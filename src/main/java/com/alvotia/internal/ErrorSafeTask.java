package com.alvotia.internal;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

public final class ErrorSafeTask implements CollectorSource {

    public final ContextHolder delegate;

    public final Lazy nameLazy;

    public ErrorSafeTask(ContextHolder delegate) {
        this.delegate = delegate;
        this.nameLazy = LazyKt.lazy(ErrorSafeTaskNameSupplier.INSTANCE);
    }

    @Override
    public final String getName() {
        return (String) this.nameLazy.getValue();
    }

    @Override
    public final void collect(ConditionalJsonDispatcher dispatcher, ResultHandler2 resultHandler) {
        try {
            this.delegate.request(new TokenEmitter(resultHandler, this));
        } catch (Throwable e) {
            resultHandler.dispatchResult(ResultKt.createFailure(e));
            Unit unit = Unit.a;
        }
    }
}
