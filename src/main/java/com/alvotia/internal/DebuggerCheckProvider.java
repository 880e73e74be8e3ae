/*
 * Reports whether a debugger is attached and whether the injected DeviceState says the device is
 * an emulator, as one named result. The name is resolved lazily from DefaultDebuggerName and also
 * serves as the collector name. collect builds a TaggedValue that pairs this name with both
 * booleans. It then passes the success or the failure to the handler through ResultDispatcher2.
 */
package com.alvotia.internal;

import android.os.Debug;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

public final class DebuggerCheckProvider implements CollectorSource {
    public final Lazy nameLazy;
    public final DeviceState deviceInfo;

    public DebuggerCheckProvider(DeviceState deviceInfo) {
        this.deviceInfo = deviceInfo;
        this.nameLazy = LazyKt.lazy(DefaultDebuggerName.INSTANCE);
    }

    @Override
    public final String getName() {
        return (String) this.nameLazy.getValue();
    }

    @Override
    public final void collect(ConditionalJsonDispatcher dispatcher, ResultHandler2 handler) {
        Object result;
        try {
            result = new TaggedValue((String) this.nameLazy.getValue(), new BooleanPair2(Debug.isDebuggerConnected(), this.deviceInfo.isEmulator()));
        } catch (Throwable th) {
            // Any throw, including one from isEmulator, becomes a Kotlin failure result, so the
            // handler is still called.
            result = ResultKt.createFailure(th);
        }
        ResultDispatcher2.dispatchResult(result, handler);
        Unit unit = Unit.INSTANCE;
    }
}
