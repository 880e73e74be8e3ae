package com.alvotia.internal;

import android.os.SystemClock;

import androidx.annotation.NonNull;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import callback.Callback;
import app.dispatch8.UtrRunnable;
import app.dispatch8.UtrTask;

public final class TimedRequestController implements LifecycleOwner2 {

    public static final String intervalConfigKey =
            (String)LazyServices.intervalConfigKey.getValue();

    public static final String lastRunKey =
            (String)LazyServices.timedLastRunKey.getValue();

    public static final long defaultIntervalMillis = TimeUnit.SECONDS.toMillis(10);

    @NonNull public final ThreadDispatcher dispatcher;
    @NonNull public final EventBus eventSink;
    @NonNull public final JsonConfig configStore;
    @NonNull public final ClockUtil clock;
    @NonNull public LazyWarmup state;
    @NonNull public final Action2 listener;

    public TimedRequestController(@NonNull ThreadDispatcher dispatcher, @NonNull EventBus eventSink,
            @NonNull JsonConfig configStore, @NonNull ClockUtil clock) {
        this.dispatcher = dispatcher;
        this.eventSink = eventSink;
        this.configStore = configStore;
        this.clock = clock;
        state = InitialState.INSTANCE;
        listener = new UtrTask(this, 0);
    }

    @Override
    @NonNull
    public LazyWarmup getState() {
        return state;
    }

    @Override
    @NonNull
    public ThreadDispatcher getDispatcher() {
        return dispatcher;
    }

    public static void runIfDue(@NonNull TimedRequestController controller) {
        long nowMillis = SystemClock.elapsedRealtime();
        long interval = ((JSONObject) controller.configStore.current.get())
                .optLong(intervalConfigKey, defaultIntervalMillis);
        PersistentStore store = SdkServices.store;
        Long lastRunMillis = store.getLong(lastRunKey);
        long lastRun = lastRunMillis != null ? lastRunMillis : 0;
        boolean notDue = lastRun > 0
                && nowMillis >= lastRun
                && nowMillis - lastRun < interval;
        if (notDue) {
            return;
        }
        store.putValue(lastRunKey, nowMillis);
        controller.eventSink.post(new ValueWrapper(EventKinds.TIMED));
    }

    public static void register(@NonNull TimedRequestController controller) {
        ListenerRegistry.listeners.add(controller.listener);
    }

    public static void unregisterAndInvoke(@NonNull TimedRequestController controller, @NonNull Callback payload) {
        ListenerRegistry.listeners.remove(controller.listener);
        controller.state = IdleState.INSTANCE;
        payload.invoke();
    }

    public static void requestScheduleRun(@NonNull TimedRequestController controller) {
        controller.scheduleRun();
    }

    public void scheduleRun() {
        SyncExecutor.execute(this, new UtrRunnable(this, 0));
    }

    @Override
    public void start() {
        state = SyncStateRunning.INSTANCE;
        SyncExecutor.execute(this, new UtrRunnable(this, 1));
    }

    @Override
    public void post(@NonNull LatchCountDown payload) {
        SyncExecutor.execute(this, new androidx.media3.exoplayer.analytics.l_2(28, this, payload));
    }

    @Override
    public void stop() {
        state = EmptySingleton.INSTANCE;
    }
}
