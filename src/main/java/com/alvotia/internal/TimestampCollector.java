/*
 * Captures a TimedRecord holding elapsed realtime, wall-clock milliseconds, ClockUtil's network
 * time and the default time zone id. It wraps the record with a lazily resolved name and hands the
 * result or failure to ResultDispatcher2.
 */
package com.alvotia.internal;

import android.os.SystemClock;

import java.util.TimeZone;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

public final class TimestampCollector implements CollectorSource {
    public final Lazy name = LazyKt.lazy(TimestampNameProvider.INSTANCE);

    @Override
    public final String getName() {
        return (String) this.name.getValue();
    }

    @Override
    public final void collect(ConditionalJsonDispatcher dispatcher, ResultHandler2 resultHandler) {
        Object result;
        try {
            // The four readings are taken one after another, so they can differ by the time
            // between the calls. An exception from any of them, including getNetworkTimeMillis,
            // becomes a failure for the handler.
            TimedRecord record = new TimedRecord(SystemClock.elapsedRealtime(), System.currentTimeMillis(), ClockUtil.getNetworkTimeMillis(), TimeZone.getDefault().getID());
            result = new NamedValue3((String) this.name.getValue(), record);
        } catch (Throwable t) {
            result = ResultKt.createFailure(t);
        }
        ResultDispatcher2.dispatchResult(result, resultHandler);
        Unit unit = Unit.INSTANCE;
    }

    /**
     * The clock argument is not stored, because network time is read through the static ClockUtil
     * method.
     */
    public TimestampCollector(ClockUtil clock) {
    }
}
