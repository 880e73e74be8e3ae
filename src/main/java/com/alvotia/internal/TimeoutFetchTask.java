/*
 * Runs an authentication request through a KeystoreAuthenticator and arms a timeout that fails the
 * caller's callback with a FetchTimeoutException. collect only posts start to the
 * ThreadDispatcher. start registers an AuthResultListener, stores a RequestGuard that calls
 * onTimeout, and schedules it after the configured delay. The guard lives in a mutable field, so
 * each start overwrites the one before.
 */
package com.alvotia.internal;

import app.util2.ResultBoxing;

import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

public final class TimeoutFetchTask implements CollectorSource {
    public static final String timeoutKey = (String) LazyServices.fetchTimeoutKey.getValue();
    /**
     * The default delay is 15 seconds, which is 15000 ms.
     */
    public static final long defaultTimeoutMillis = TimeUnit.SECONDS.toMillis(15L);
    public final Lazy nameLazy;
    public final KeystoreAuthenticator sender;
    public final JsonConfig config;
    public final ThreadDispatcher scheduler;
    public RequestGuard pendingCallback;

    @Override
    public final String getName() {
        return (String) nameLazy.getValue();
    }

    @Override
    public final void collect(ConditionalJsonDispatcher dispatcher, ResultHandler2 handler) {
        // The cast to Function1 happens inside the posted task, so a handler that does not
        // implement Function1 fails only when that task runs.
        scheduler.post(() -> start(this, (Function1) handler));
    }

    // Starts the request and fails the callback if no result arrives before the configured timeout.
    public static final void start(TimeoutFetchTask task, Function1 callback) {
        task.sender.authenticate(new AuthResultListener(task, callback));
        // The guard is created after authenticate returns and is stored in the field before it is
        // scheduled.
        task.pendingCallback = task.createCallback(callback);
        // A config value of 3000 delays the guard by 3 seconds; with no key present the delay is
        // 15000 ms.
        long timeoutMs = ((JSONObject) task.config.json.get()).optLong(timeoutKey, defaultTimeoutMillis);
        task.scheduler.postDelayed(timeoutMs, task.pendingCallback);
    }

    public final RequestGuard createCallback(Function1 callback) {
        return new RequestGuard(() -> onTimeout(callback, this));
    }

    public static final void onTimeout(Function1 callback, TimeoutFetchTask task) {
        // The failure is boxed with ResultBoxing before the call, so the callback receives a boxed
        // Result rather than the raw failure object.
        callback.invoke(ResultBoxing.box(
                ResultKt.createFailure(new FetchTimeoutException((String) task.nameLazy.getValue()))));
    }

    public TimeoutFetchTask(KeystoreAuthenticator sender, JsonConfig config, ThreadDispatcher scheduler) {
        this.sender = sender;
        this.config = config;
        this.scheduler = scheduler;
        this.nameLazy = LazyKt.lazy(ConstantStringSupplier1.INSTANCE);
    }
}
