package com.alvotia.internal;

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
            int i = Result.b;
            String name = (String) this.lazyName.getValue();
            String sessionId = SESSION_ID;
            SessionIdFieldSetter setter = SessionIdFieldSetter.INSTANCE;
            constructor_impl = Result.constructor_impl(new DeferredAction(name, sessionId, new NameSupplier(setter)));
        } catch (Throwable th) {
            int i2 = Result.b;
            constructor_impl = Result.constructor_impl(ResultKt.createFailure(th));
        }
        callback.invoke(Result.box_impl(constructor_impl));
    }
}
