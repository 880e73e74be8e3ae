package com.alvotia.internal;

import coroutineUtils.Lazy;
import coroutineUtils.LazyKt__LazyJVMKt;
import coroutineUtils.Result;
import coroutineUtils.ResultKt;
import coroutineUtils.Unit;

public final class BooleanFlagCollector implements CollectorSource {
    public final Lazy nameLazy;

    public BooleanFlagCollector() {
        this.nameLazy = LazyKt__LazyJVMKt.lazy(StringProviderB.INSTANCE);
    }

    @Override // CollectorSource
    public final String getName() {
        return (String) this.nameLazy.getValue();
    }

    @Override // CollectorSource
    public final void collect(ConditionalJsonDispatcher conditionalJsonDispatcher, ResultHandler2 resultHandler2) {
        Object obj;
        try {
            int companion = Result.b;
            Boolean flag = (Boolean) LazyHolder.lazyInstance.getValue();
            boolean booleanValue = flag;
            String name = (String) this.nameLazy.getValue();
            BooleanCallbackImpl callback = new BooleanCallbackImpl(booleanValue);
            obj = Result.constructor_impl(new DeferredAction(name, flag, new CallbackAdapter(callback)));
        } catch (Throwable th) {
            int companion2 = Result.b;
            obj = Result.constructor_impl(ResultKt.createFailure(th));
        }
        ResultDispatcher2.dispatchResult(obj, resultHandler2);
        Unit unit = Unit.INSTANCE;
    }
}
