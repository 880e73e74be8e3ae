/*
 * Supplies a string computed once by ValueSupplier on first access and reused after that. fetch
 * combines it with the current TimestampHolder value into a CollectedValue and always answers
 * through the callback.
 */
package com.alvotia.internal;

import app.util2.ResultBoxing;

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
            result = new CollectedValue(inStr, variable, new MapperWrapper(outFun));
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
        callback.invoke(ResultBoxing.box(result));
    }
}
