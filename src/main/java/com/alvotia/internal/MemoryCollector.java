/*
 * Collector that reads system memory figures through the ActivityManager held by an
 * ExitInfoReader. It maps them with MemoryInfoMapper and reports them in a NamedPayload under a
 * lazily computed name. The payload, or a failure, goes to ResultDispatcher2 with the caller's
 * handler.
 */
package com.alvotia.internal;

import android.app.ActivityManager;

import kotlin.LazyKt;
import kotlin.ResultKt;

public final class MemoryCollector implements CollectorSource {

    public final ExitInfoReader provider;
    public final kotlin.Lazy key;

    public MemoryCollector(ExitInfoReader provider) {
        this.provider = provider;
        this.key = LazyKt.lazy(ScannerFactory.INSTANCE);
    }

    @Override
    public final String getName() {
        return (String) key.getValue();
    }

    @Override
    public final void run(ConditionalJsonDispatcher target, ResultHandler2 handler) {
        Object result;
        try {
            String name = (String) key.getValue();
            ExitInfoReader provider = this.provider;
            MemorySnapshot snapshot = null;
            // Memory info is optional; a failure leaves it null.
            try {
                // A fresh MemoryInfo is filled in place by getMemoryInfo on each run, so no values
                // carry over between runs.
                ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
                provider.activityManager.getMemoryInfo(info);
                snapshot = MemoryInfoMapper.toSnapshot(info);
            } catch (Throwable throwable) {
            }
            // When reading memory fails, the payload is still sent as a success carrying a null
            // snapshot. Only an error getting the name or building the payload becomes a failure
            // value.
            result = new NamedPayload(name, snapshot);
        } catch (Throwable throwable) {
            result = ResultKt.createFailure(throwable);
        }

        ResultDispatcher2.dispatchResult(result, handler);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
    }
}
