/*
 * Collector source that runs a fetch through LocationCollector2 under a consent check and two
 * timers. run posts the work to the ThreadDispatcher; start resets running and cachedResult,
 * starts the fetch with a ResultDispatcher, then schedules a start guard and a retry guard after
 * delays read from the JSON config. fetchResult answers from cachedResult and clearRunning lowers
 * the running flag; all of these share the task's mutable fields.
 */
package com.alvotia.internal;

import app.util2.ResultBoxing;

import Ba.c_2;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import kotlin.LazyKt;
import kotlin.ResultKt;

public final class TimedRequestTask implements CollectorSource {
    public static final String defaultMessage = (String) LazyStrings.defaultMessage.getValue();
    public static final String startDelayKey = (String) LazyStrings.startDelayKey.getValue();
    public static final long startDelayMs = TimeUnit.SECONDS.toMillis(15L);

    public static final String retryDelayKey = (String) LazyStrings.retryDelayKey.getValue();
    public static final long retryDelayMs = TimeUnit.SECONDS.toMillis(5L);

    /**
     * Guards from the latest start call; each call replaces them.
     */
    public RequestGuard startTask;
    public RequestGuard retryTask;
    public LocationInfo2 cachedResult;
    public final JsonConfig prefs;
    public final ThreadDispatcher scheduler;
    public final NetworkDispatcher dispatcher;
    public final LocationCollector2 factory;
    public final ConsentState checker;
    public final kotlin.Lazy lazyName = LazyKt.lazy(DefaultValueSupplier.INSTANCE);
    /**
     * Starts true and is set true again by each start; only clearRunning sets it false.
     */
    public boolean running = true;

    public TimedRequestTask(JsonConfig prefs, ThreadDispatcher scheduler, NetworkDispatcher dispatcher, LocationCollector2 factory, ConsentState checker) {
        this.prefs = prefs;
        this.scheduler = scheduler;
        this.dispatcher = dispatcher;
        this.factory = factory;
        this.checker = checker;
    }

    @Override
    public String getName() {
        return (String) lazyName.getValue();
    }

    @Override
    public void run(ConditionalJsonDispatcher jsonDispatcher, EventLog3 resultHandler) {
        scheduler.post(new app.dispatch5.DispatchAdapter(this, 6, resultHandler, jsonDispatcher));
    }

    public static final void start(final TimedRequestTask task, final kotlin.jvm.functions.Function1 callback, final kotlin.jvm.functions.Function1 retryDispatcher) {
        if (!task.checker.check()) {
            // Without consent the callback gets a CollectionDisabledException named by getName,
            // and no fetch or timer starts.
            callback.invoke(ResultBoxing.box(ResultKt.createFailure(new CollectionDisabledException((String) task.lazyName.getValue()))));
            return;
        }
        task.running = true;
        task.cachedResult = null;
        task.factory.fetchLocation(new ResultDispatcher(task, retryDispatcher, callback));
        RequestGuard startTask = task.createTask(callback);
        task.startTask = startTask;
        JSONObject startConfig = (JSONObject) task.prefs.data.get();
        // Delays fall back to 15000 ms and 5000 ms when the config has no usable value for these
        // keys.
        long optLong = startConfig.optLong(startDelayKey, startDelayMs);
        RequestGuard retryTask = task.createRetryTask();
        task.retryTask = retryTask;
        JSONObject retryConfig = (JSONObject) task.prefs.data.get();
        long optLong2 = retryConfig.optLong(retryDelayKey, retryDelayMs);
        task.scheduler.postDelayed(optLong, startTask);
        task.scheduler.postDelayed(optLong2, retryTask);
    }

    public final RequestGuard createTask(final kotlin.jvm.functions.Function1 callback) {
        return new RequestGuard(new D8.e_2(29, this, callback));
    }

    public final RequestGuard createRetryTask() {
        return new RequestGuard(new c_2(this, 20));
    }

    public static final void fetchResult(TimedRequestTask task, kotlin.jvm.functions.Function1 callback) {
        LocationInfo2 locationInfo = task.cachedResult;
        if (locationInfo != null) {
            // Flags 2 leave bit 0 clear, so createResult keeps the cached info.
            callback.invoke(ResultBoxing.box(createResult(locationInfo, 2)));
            return;
        }
        // No cached result yet becomes a LookupException failure with defaultMessage.
        callback.invoke(ResultBoxing.box(ResultKt.createFailure(new LookupException(defaultMessage))));
    }

    public static final void clearRunning(TimedRequestTask task) {
        task.running = false;
    }

    public static ValueEntry createResult(LocationInfo2 info, int flags) {
        // Bit 0 drops the info: flags 1 gives an entry with a null value, flags 2 an entry
        // wrapping the info in a TwoPartKey.
        if ((flags & 1) != 0) {
            info = null;
        }
        if (info != null) {
            return new ValueEntry(defaultMessage, new TwoPartKey(info, null));
        }
        return new ValueEntry(defaultMessage, null);
    }
}
