package com.alvotia.internal;

import app.util2.ResultBoxing;

import java.util.UUID;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;

public final class SessionIdSource implements CollectorSource {
    public static final String SESSION_ID = UUID.randomUUID().toString();

    public final Lazy lazyName = LazyKt.lazy(SessionIdNameInit.SUPPLIER);

    @Override
    public final String getName() {
        return (String) this.lazyName.getValue();
    }

    @Override
    public final void collect(ConditionalJsonDispatcher serializer, ResultHandler2 callback) {
        Object constructor_impl;
        try {
            String name = (String) this.lazyName.getValue();
            String sessionId = SESSION_ID;
            SessionIdFieldSetter setter = SessionIdFieldSetter.INSTANCE;
            constructor_impl = new DeferredAction(name, sessionId, new NameSupplier(setter));
        } catch (Throwable th) {
            constructor_impl = ResultKt.createFailure(th);
        }
        callback.invoke(ResultBoxing.box(constructor_impl));
    }
}
