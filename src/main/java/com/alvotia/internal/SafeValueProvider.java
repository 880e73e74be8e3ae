package com.alvotia.internal;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;

public final class SafeValueProvider
implements CollectorSource {
    public final Lazy lazyValue = LazyKt.lazy(ValueSupplier.INSTANCE);

    @Override
    public final String getValue() {
        return (String)this.lazyValue.getValue();
    }

    @Override
    public final void fetch(ConditionalJsonDispatcher jsonDispatcher, ResultHandler2 callback) {
        Object result;
        try {
            Long variable = (Long) TimestampHolder.current.get();
            String inStr = (String)this.lazyValue.getValue();
            TimestampMapper outFun = new TimestampMapper(variable);
            result = Result.constructor_impl(new CollectedValue(inStr, variable, new MapperWrapper(outFun)));
        } catch (Throwable e) {
            result = Result.constructor_impl(ResultKt.createFailure(e));
        }
        callback.invoke(Result.box_impl(result));
    }
}
