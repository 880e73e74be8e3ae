package com.alvotia.internal;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import app.remoteconfig.RealtimeConfigDispatcher;

public final class CallbackRequest implements CollectorSource {
    public final CallbackScheduler scheduler;
    public final ThreadDispatcher context;
    public final Lazy lazyName;

    public CallbackRequest(CallbackScheduler callbackScheduler, ThreadDispatcher threadDispatcher) { this.scheduler = callbackScheduler; this.context = threadDispatcher; this.lazyName = LazyKt.lazy(LazyStringSupplierZ.INSTANCE); }

    @Override
    public final String getName() { return (String)this.lazyName.getValue(); }

    @Override
    public final void execute(ConditionalJsonDispatcher dispatcher, ResultHandler2 callback) {
        this.context.post(new RealtimeConfigDispatcher(25, this, callback));
    }

    public static final void runSafely(CallbackRequest request, kotlin.jvm.functions.Function1 callback) {
        try {
            request.scheduler.send(new ResultCallbackWrapper2(request, callback));
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }
    }
}
