package com.alvotia.internal;

import app.util2.ResultBoxing;

import app.remoteconfig.RealtimeConfigDispatcher;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;

import kotlin.jvm.functions.Function1;

public final class SuspendingRequestor implements CollectorSource {

    public final ContextHolder client;

    public final ThreadDispatcher handler;

    public final Lazy nameLazy;

    public SuspendingRequestor(ContextHolder client, ThreadDispatcher handler) {
        this.client = client;
        this.handler = handler;
        this.nameLazy = LazyKt.lazy(ConsentLazySupplier.INSTANCE);
    }

    @Override
    public final String getName() {
        return (String) this.nameLazy.getValue();
    }

    @Override
    public final void collect(ConditionalJsonDispatcher dispatcher, ResultHandler2 resultHandler) {
        this.handler.post(new RealtimeConfigDispatcher(12, resultHandler, this));
    }

    public static final void fetchInto(Function1 resultHandler, SuspendingRequestor requestor) {
        Object result;

        try {
            ClientWrapper wrapper = new ClientWrapper(requestor.client.getCurrent());
            result = new NamedValue((String) requestor.nameLazy.getValue(), wrapper);
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }

        resultHandler.invoke(ResultBoxing.box(result));
    }
}
