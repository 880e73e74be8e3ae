/*
 * Collector source that starts a PackageInspector dispatch alongside a timeout guard scheduled on
 * the ThreadDispatcher, with the delay read from the JSON config under timeoutKey and defaulting
 * to 10000 ms. complete delivers a DeferredAction carrying the given string only while the pending
 * guard exists and is not yet completed, and clears its active flag. reportMissingName hands the
 * callback a LookupException named by getName, and scheduleFailure posts its callback and string
 * to the scheduler.
 */
package com.alvotia.internal;

import app.util2.ResultBoxing;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import kotlin.LazyKt;
import kotlin.ResultKt;

public final class TimedUploadTask implements CollectorSource {
    public static final String timeoutKey = (String) LazyStrings.timeoutKey.getValue();
    public static final long DEFAULT_TIMEOUT_MS = TimeUnit.SECONDS.toMillis(10);
    /**
     * Set by each start; complete reads it, so complete before any start does nothing.
     */
    public RequestGuard pendingTask;
    public final JsonConfig prefs;
    public final PackageInspector dispatcher;
    public final ThreadDispatcher scheduler;
    public final kotlin.Lazy lazyName = LazyKt.lazy(DefaultTaskName.INSTANCE);

    public TimedUploadTask(JsonConfig prefs, PackageInspector dispatcher, ThreadDispatcher scheduler) {
        this.prefs = prefs;
        this.dispatcher = dispatcher;
        this.scheduler = scheduler;
    }

    @Override
    public String getName() {
        return (String) lazyName.getValue();
    }

    @Override
    public void run(ConditionalJsonDispatcher jsonDispatcher, EventLog3 resultHandler) {
        scheduler.post(new androidx.media3.exoplayer.analytics.l_2(24, this, resultHandler));
    }

    public static final void start(final TimedUploadTask task, final kotlin.jvm.functions.Function1 callback) {
        task.dispatcher.dispatch(new androidx.media3.exoplayer.analytics.l_2(23, task, callback));
        RequestGuard pendingTask = task.createTask(callback);
        task.pendingTask = pendingTask;
        long optLong = ((JSONObject) task.prefs.data.get()).optLong(timeoutKey, DEFAULT_TIMEOUT_MS);
        task.scheduler.postDelayed(optLong, pendingTask);
    }

    public static final void scheduleFailure(final TimedUploadTask task, final kotlin.jvm.functions.Function1 callback, final String str) {
        task.scheduler.post(new app.pelterex.TaskDispatcher(task, 28, callback, str));
    }

    public final RequestGuard createTask(final kotlin.jvm.functions.Function1 callback) {
        return new RequestGuard(new com.google.firebase.crashlytics.internal.common.d_2(28, callback, this));
    }

    public static final void reportMissingName(kotlin.jvm.functions.Function1 callback, TimedUploadTask task) {
        callback.invoke(ResultBoxing.box(ResultKt.createFailure(new LookupException((String) task.lazyName.getValue()))));
    }

    public static final void complete(final TimedUploadTask task, final kotlin.jvm.functions.Function1 callback, final String str) {
        RequestGuard requestGuard = task.pendingTask;
        // Skips delivery when no guard exists or the guard already reports completed.
        if (requestGuard != null && !requestGuard.completed.get()) {
            RequestGuard current = task.pendingTask;
            if (current != null) {
                // compareAndSet only flips active from true to false, so a second call leaves it
                // false.
                current.active.compareAndSet(true, false);
            }
            // The string is both the reported value and the one given to ResponseIdSetter.
            callback.invoke(ResultBoxing.box(new DeferredAction((String) task.lazyName.getValue(), str, new NameSupplier(new ResponseIdSetter(str)))));
        }
    }
}
