package com.alvotia.internal;

import app.util2.ResultBoxing;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;

public final class ConsentSource implements CollectorSource {
    public final ConsentState consentState;

    public final Lazy lazyName;

    @Override
    public final String getName() {
        return (String) this.lazyName.getValue();
    }

    public ConsentSource(ConsentState consentState) {
        this.consentState = consentState;
        this.lazyName = LazyKt.lazy(ConsentNameInit.SUPPLIER);
    }

    @Override
    public final void collect(ConditionalJsonDispatcher serializer, ResultHandler2 callback) {
        Object constructor_impl;
        try {
            Boolean bool = (Boolean) this.consentState.flag.get();
            String name = (String) this.lazyName.getValue();
            BooleanFieldSetter setter = new BooleanFieldSetter(bool);
            constructor_impl = new DeferredAction(name, bool, new CallbackAdapter(setter));
        } catch (Throwable th) {
            constructor_impl = ResultKt.createFailure(th);
        }
        callback.invoke(ResultBoxing.box(constructor_impl));
    }
}
