package com.alvotia.internal;

import coroutineUtils.Lazy;
import coroutineUtils.LazyKt;
import coroutineUtils.Result;
import coroutineUtils.ResultKt;
import coroutineUtils.Unit;

public final class NamedCollectorB implements CollectorSource {
    public final Lazy nameLazy;

    public NamedCollectorB(ProcStatusReader procStatusReader) {
        Lazy lazy = LazyKt.lazy(TertiaryStringSupplier.INSTANCE);
        this.nameLazy = lazy;
    }

    @Override
    public final String getName() {
        return (String) this.nameLazy.getValue();
    }

    @Override
    public final void collect(ConditionalJsonDispatcher dispatcher, ResultHandler2 handler) {
        Object result;
        try {
            int i = Result.b;
            String vmSize = ProcStatusReader.readStatusValue();
            String name = (String) this.nameLazy.getValue();
            StringAssigner2 action = new StringAssigner2(vmSize);
            result = Result.constructor_impl(new DeferredAction(name, vmSize, new NameSupplier(action)));
        } catch (Throwable th) {
            int i2 = Result.b;
            result = Result.constructor_impl(ResultKt.createFailure(th));
        }
        ResultDispatcher2.dispatchResult(result, handler);
        Unit unit = Unit.INSTANCE;
    }
}
