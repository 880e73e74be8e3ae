package com.alvotia.internal;

import android.os.SystemClock;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.concurrent.TimeUnit;

import analytics3.DispatchingCallback;

final public class DailyTaskScheduler implements LifecycleOwner2 {
    @NonNull public final EventDispatcher2 session;
    @NonNull public final JsonConfig configStore;
    @NonNull public final ThreadDispatcher dispatcher;
    @NonNull public final EventBus eventSink;
    @NonNull public final List<Initializable> listeners;
    @NonNull public LazyWarmup state;
    @NonNull public final RequestRunner receiver;

    public boolean running;

    public static final String lastRunKey =
            (String)LazyServices.lastRunKey.getValue();
    public static final String runRequestKey =
            (String)LazyServices.runRequestKey.getValue();
    public static final long oneDayMillis = TimeUnit.DAYS.toMillis(1);

    public DailyTaskScheduler(FieldKeys fieldKeys, @NonNull EventDispatcher2 session, @NonNull JsonConfig configStore,
            @NonNull ThreadDispatcher dispatcher, ClockUtil clock, @NonNull EventBus eventSink,
            @NonNull List listeners) {
        this.session = session;
        this.configStore = configStore;
        this.dispatcher = dispatcher;
        this.eventSink = eventSink;
        this.listeners = listeners;
        state = InitialState.INSTANCE;
        receiver = new RequestRunner(lastRunKey, dispatcher, new RunRequestHandler(this));
    }

    @NonNull
    @Override
    public ThreadDispatcher getDispatcher() {
        return dispatcher;
    }

    @NonNull
    @Override
    public LazyWarmup getState() {
        return state;
    }

    public static void runIfDue(@NonNull DailyTaskScheduler scheduler) {
        PersistentStore st = SdkServices.store;
        String key = FieldKeys.key;
        TimedJsonPayload envelope = (TimedJsonPayload) st.getJson(JsonParserA.INSTANCE, key);
        if (envelope != null) {
            long elapsed = SystemClock.elapsedRealtime();
            if (elapsed - envelope.timestamp < oneDayMillis && elapsed >= envelope.timestamp) {
                return;
            }
        }
        if (scheduler.running) {
            return;
        }
        scheduler.running = true;
        scheduler.session.publish(
                (TimedJsonPayload) st.getJson(JsonParserA.INSTANCE, key),
                new OnSuccessCallback(scheduler, null),
                new OnFailureCallback(scheduler, null)
        );
    }

    @Override
    public void start() {
        state = SyncStateRunning.INSTANCE;
        SyncExecutor.execute(this, new DispatchingCallback(this, 22));
    }

    @Override
    public void post(@NonNull LatchCountDown payload) {
        state = IdleState.INSTANCE;
        payload.invoke();
    }

    @Override
    public void stop() {
        state = EmptySingleton.INSTANCE;
        eventSink.subscribe(RunRequestEvent.class, receiver);
        RecordCache.schedule(new TimestampedRecord2(runRequestKey, oneDayMillis));
    }

}
