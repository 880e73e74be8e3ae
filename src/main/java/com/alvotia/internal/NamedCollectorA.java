/*
 * Collector that reads from the given ProcessInfo and produces a DeferredAction named by the
 * lazily resolved DefaultProcessName string. collect calls readProcStatusLine twice. The first
 * result is bound into a ConfigHeaderSetter, which is wrapped in a NameSupplier. The second result
 * becomes the value of the action. Success, or any thrown failure, goes to the handler through
 * ResultDispatcher2.
 */
package com.alvotia.internal;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

public final class NamedCollectorA implements CollectorSource {
    public final Lazy nameLazy;
    public final ProcessInfo source;

    public NamedCollectorA(ProcessInfo source) {
        this.source = source;
        this.nameLazy = LazyKt.lazy(DefaultProcessName.INSTANCE);
    }

    @Override
    public final String getName() {
        return (String) this.nameLazy.getValue();
    }

    @Override
    public final void collect(ConditionalJsonDispatcher dispatcher, ResultHandler2 handler) {
        Object result;
        try {
            String key = this.source.readProcStatusLine();
            String name = (String) this.nameLazy.getValue();
            String value = this.source.readProcStatusLine();
            ConfigHeaderSetter action = new ConfigHeaderSetter(key);
            result = new DeferredAction(name, value, new NameSupplier(action));
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        ResultDispatcher2.dispatchResult(result, handler);
        Unit unit = Unit.INSTANCE;
    }
}
