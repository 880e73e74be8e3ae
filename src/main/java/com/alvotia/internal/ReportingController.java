/*
 * Keeps a cached, timestamped item list from a SourceContext in persistent storage and reports
 * when it changes. Work runs through SyncExecutor on this controller, and the state moves between
 * the initial, running, stopped and ready singletons. The controller counts as active only when
 * the session feature flag is on and consent is granted. Data arrives through syncFromSource,
 * through the retryAction listener registered with the source, or on demand through fetchSnapshot.
 * storeSnapshot persists a fresh, changed list as JSON under KEY_SESSION, and loadCachedList reads
 * it back.
 */
package com.alvotia.internal;

import app.util2.ResultBoxing;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.dispatch8.CallbackAdapter2;
import dispatch.ControllerBooleanConsumer;
import dispatch.ControllerListConsumer;
import dispatch.ControllerListTask;
import dispatch.ControllerRunnable;
import dispatch.RouteDetails;
import app.remoteconfig.RealtimeConfigDispatcher;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

public final class ReportingController implements LifecycleOwner2, WorkerController {
    public static final String KEY_SESSION = (String) LazyServices.sessionKey.getValue();
    public static final String KEY_CHECK_SIMILARITY = (String) LazyServices.similarityCheckKey.getValue();
    /**
     * Ten seconds, which is 10000 ms; a list whose newest timestamp is older than this counts as
     * expired.
     */
    public static final long TIMEOUT_MS = TimeUnit.SECONDS.toMillis(10L);
    /**
     * Callback of a fetchSnapshot that is still waiting. It is set there, and completePending or
     * handleUpdate invoke and clear it when new items arrive.
     */
    public Function1 pendingCallback;
    public final ThreadDispatcher stateStore;
    public final EventBus eventSender;
    public final SdkCore logger;
    public final ClockUtil timeProvider;
    public final SourceContext dataSource;
    public final JsonConfig configStore;
    public final ProfileSimilarityChecker uploadPolicy;
    public final FeatureFlagStore featureFlags;
    public final ConsentState sessionStore;
    /**
     * Starts as SyncStateInitial; start3, markReady and shutdown replace it.
     */
    public LazyWarmup state;
    public final BooleanCallback stateListener;
    public final ListCallback retryAction;
    public final JsonDeserializerHolder serializer;
    /**
     * Copy of isActive taken at construction and changed later through setEnabled; it decides
     * whether the source is read and unsubscribed.
     */
    public boolean enabled;

    public ReportingController(ThreadDispatcher stateStore, EventBus eventSender, SdkCore logger, SystemConfig runtime, ClockUtil timeProvider, SourceContext dataSource, JsonConfig configStore, ProfileSimilarityChecker uploadPolicy, FeatureFlagStore featureFlags, ConsentState sessionStore) {
        this.stateStore = stateStore;
        this.eventSender = eventSender;
        this.logger = logger;
        this.timeProvider = timeProvider;
        this.dataSource = dataSource;
        this.configStore = configStore;
        this.uploadPolicy = uploadPolicy;
        this.featureFlags = featureFlags;
        this.sessionStore = sessionStore;
        this.state = SyncStateInitial.INSTANCE;
        // isActive reads featureFlags and sessionStore, so both must be assigned before this line.
        this.enabled = isActive();
        this.stateListener = new ControllerBooleanConsumer(this, 0);
        this.retryAction = new ControllerListConsumer(this, 0);
        // Codec for the stored JSON: items are encoded and decoded with the session codecs, and
        // the third argument becomes holder.label, the key of the array.
        this.serializer = new JsonDeserializerHolder(SessionEncoder.INSTANCE, SessionDecoder.INSTANCE, KEY_SESSION);
    }

    @Override
    public final ThreadDispatcher getState() {
        return this.stateStore;
    }

    @Override
    public final LazyWarmup getState3() {
        return this.state;
    }

    @Override
    public final boolean isActive() {
        return this.featureFlags.isEnabled(KEY_SESSION) && this.sessionStore.isGranted();
    }

    @Override
    public final boolean isReady() {
        return this.enabled;
    }

    @Override
    public final void markReady() {
        this.state = EmptySingleton.INSTANCE;
    }

    @Override
    public final void accept(JsonConfig config) {
        FsmActions.start(this);
    }

    @Override
    public final void handleEvent(LatchCountDown latchCountDown) {
        SyncExecutor.execute(this, new CallbackAdapter2(11, this, latchCountDown));
    }

    @Override
    public final void start() {
        SyncExecutor.execute(this, new ControllerRunnable(this, 1));
    }

    @Override
    public final void stop() {
        FsmActions.toggleState(this);
    }

    @Override
    public final void reset() {
        SyncExecutor.execute(this, new ControllerRunnable(this, 0));
    }

    @Override
    public final void start3() {
        this.state = SyncStateRunning.INSTANCE;
        SyncExecutor.execute(this, new RouteDetails(this, 0));
    }

    public final void requestState(ResultHandler callback) {
        // When SyncExecutor refuses the task, the callback receives a CollectionFailedException
        // failure rather than never being answered.
        if (!SyncExecutor.execute(this, new RealtimeConfigDispatcher(27, this, callback))) {
            callback.handleResult(ResultKt.createFailure(new CollectionFailedException(KEY_SESSION)));
            Unit unit = Unit.INSTANCE;
        }
    }

    @Override
    public final void setEnabled(boolean value) {
        this.enabled = value;
    }

    // True when the list is empty or its newest timestamp is older than TIMEOUT_MS
    public final boolean isExpired(List items) {
        if (items.isEmpty()) {
            return true;
        }
        Iterator it = items.iterator();
        Long latest;
        if (!it.hasNext()) {
            latest = null;
        } else {
            latest = ((TimestampedItem) it.next()).timestamp;
            while (it.hasNext()) {
                Long next = ((TimestampedItem) it.next()).timestamp;
                // Keeps the largest timestamp seen so far; for timestamps 1000 and 5000 the result
                // is 5000.
                if (latest.compareTo(next) < 0) {
                    latest = next;
                }
            }
        }
        if (latest != null) {
            // Continuing the example, at time 16000 the gap is 11000, which exceeds 10000, so the
            // list is expired.
            return System.currentTimeMillis() - latest > TIMEOUT_MS;
        }
        return true;
    }

    public final boolean storeSnapshot(List items) throws JSONException {
        // Null or expired input is never stored and returns false.
        if (items != null && !isExpired(items)) {
            ArrayList cached = loadCachedList();
            // Nothing is stored when the cached list already holds the same items
            if (cached != null && !cached.isEmpty() && !items.isEmpty() && cached.size() == items.size()) {
                if (cached.isEmpty()) {
                    return false;
                }
                int size = cached.size();
                int i = 0;
                Object item;
                // Scans the cached items. It returns false once every one is found in items, and
                // falls through to store on the first one that is missing. For example, cached
                // [a,b] and items [b,a] match, so nothing is written, while items [a,c] miss b and
                // are stored.
                do {
                    if (i >= size) {
                        return false;
                    }
                    item = cached.get(i);
                    i++;
                } while (items.contains((TimestampedItem) item));
            }
            JsonDeserializerHolder holder = this.serializer;
            JSONArray array = new JSONArray();
            for (Object entry : items) {
                // Each element goes through the encoder function. The array is wrapped in an
                // object under holder.label and saved as a string under KEY_SESSION.
                array.put(((Function1) holder.encoder).invoke(entry));
            }
            JSONObject json = new JSONObject().put(holder.label, array);
            String text = json != null ? json.toString() : null;
            StorageProvider.INSTANCE.putString(KEY_SESSION, text);
            // true tells callers that the stored list changed, which drives pending callbacks and
            // change events.
            return true;
        }
        return false;
    }

    /**
     * Registers the consent listener, then reads the source at once if the controller is enabled.
     */
    public static final void attachListener(ReportingController controller) {
        ConsentState consent = controller.sessionStore;
        BooleanCallback listener = controller.stateListener;
        consent.listeners.add(listener);
        if (controller.enabled) {
            controller.syncFromSource();
        }
    }

    public static final void detachDataCallback(ReportingController controller) {
        try {
            controller.dataSource.removeCallback(controller.retryAction);
            return;
        } catch (Throwable e) {
            // Errors from the source are reported as non-fatal instead of propagating.
            controller.logger.reportError(e, false);
            return;
        }
    }

    public static final void enqueueSnapshot(ReportingController controller, List items) {
        SyncExecutor.execute(controller, new ControllerListTask(controller, items, 1));
    }

    /**
     * Unregisters the source callback only when enabled, which matches when attachListener
     * subscribes it. It then always removes the consent listener, marks the state as stopped and
     * runs onDone last.
     */
    public static final void shutdown(ReportingController controller, Function0 onDone) {
        if (controller.enabled) {
            try {
                controller.dataSource.removeCallback(controller.retryAction);
            } catch (Throwable e) {
                controller.logger.reportError(e, false);
            }
        }
        ConsentState consent = controller.sessionStore;
        BooleanCallback listener = controller.stateListener;
        consent.listeners.remove(listener);
        controller.state = SyncStateStopped.INSTANCE;
        onDone.invoke();
    }

    public static final void refreshNow(ReportingController controller) {
        controller.syncFromSource();
    }

    public static final void completePending(ReportingController controller, List items) throws JSONException {
        // The waiting fetch receives the newly stored list when storeSnapshot accepted the items,
        // and null otherwise; the callback is cleared in both cases.
        ArrayList stored = controller.storeSnapshot(items) ? controller.loadCachedList() : null;
        Function1 callback = controller.pendingCallback;
        if (callback != null) {
            callback.invoke(ResultBoxing.box(stored));
        }
        controller.pendingCallback = null;
    }

    /**
     * Path for updates from the source. A stored change first answers any pending fetch, and only
     * when there is none does it consider posting DATA_CHANGED.
     */
    public static final void handleUpdate(ReportingController controller, List items) throws JSONException {
        if (items != null) {
            // Read before storeSnapshot overwrites storage, so the similarity checker compares the
            // old list with the new one.
            ArrayList previous = controller.loadCachedList();
            if (controller.storeSnapshot(items)) {
                Function1 callback = controller.pendingCallback;
                if (callback != null) {
                    callback.invoke(ResultBoxing.box(controller.loadCachedList()));
                    controller.pendingCallback = null;
                    return;
                }
                JsonConfig config = controller.configStore;
                // The similarity check runs unless config sets KEY_CHECK_SIMILARITY to false; when
                // it is false, no event is posted.
                if (((JSONObject) config.json.get()).optBoolean(KEY_CHECK_SIMILARITY, true) ? controller.uploadPolicy.shouldReport(previous, items) : false) {
                    controller.eventSender.post(new ReportEvent(ReportEventType.DATA_CHANGED));
                }
            }
        }
    }

    public static final void onStateChanged(ReportingController controller, boolean enabled) {
        // Each consent change queues a ControllerRunnable on this controller's executor.
        SyncExecutor.execute(controller, new ControllerRunnable(controller, 2));
    }

    public static final void requestToggle(ReportingController controller) {
        FsmActions.toggleState(controller);
    }

    // Answers at once with a fresh cached list, else waits for new data from the source
    public static final void fetchSnapshot(ReportingController controller, Function1 callback) {
        // loadCachedList parses storage on each call here, so a fresh list is read and parsed up
        // to three times.
        if (controller.loadCachedList() != null && !controller.isExpired(controller.loadCachedList())) {
            callback.invoke(ResultBoxing.box(controller.loadCachedList()));
            return;
        }
        // If the source refuses or throws, the caller receives a CollectionUnavailableException
        // failure at once.
        if (!controller.requestFresh()) {
            callback.invoke(ResultBoxing.box(ResultKt.createFailure(new CollectionUnavailableException(KEY_SESSION))));
            return;
        }
        // A fetch still waiting for data is answered together with this one
        Function1 previous = controller.pendingCallback;
        // The chained lambda calls the earlier callback first and then the new one, passing the
        // same result to both.
        controller.pendingCallback = previous == null ? callback : (Function1) result -> {
            previous.invoke(result);
            return callback.invoke(result);
        };
    }

    public static final void enqueueUpdate(ReportingController controller, List items) {
        SyncExecutor.execute(controller, new ControllerListTask(controller, items, 0));
    }

    /**
     * Stores whatever the source currently holds, then subscribes retryAction for later updates.
     * Any error is reported as non-fatal, and a throw before addCallback leaves no subscription.
     */
    public final void syncFromSource() {
        try {
            ArrayList items = this.dataSource.readItems();
            if (items != null) {
                storeSnapshot(items);
            }
            this.dataSource.addCallback(this.retryAction);
            return;
        } catch (Throwable e) {
            this.logger.reportError(e, false);
            return;
        }
    }

    /**
     * Returns null when nothing is stored or when the labeled array is missing. Corrupt or
     * undecodable JSON removes the stored entry, so later reads start empty.
     */
    public final ArrayList loadCachedList() {
        try {
            JsonDeserializerHolder holder = this.serializer;
            String text = StorageProvider.INSTANCE.getString(KEY_SESSION);
            if (text != null) {
                JSONArray array = new JSONObject(text).optJSONArray(holder.label);
                if (array == null) {
                    return null;
                }
                ArrayList list = new ArrayList<>();
                int length = array.length();
                for (int i = 0; i < length; i++) {
                    list.add(((Function1) holder.decoder).invoke(array.getJSONObject(i)));
                }
                return list;
            }
            return null;
        } catch (Throwable e) {
            StorageProvider.INSTANCE.remove(KEY_SESSION);
            return null;
        }
    }

    public final boolean requestFresh() {
        try {
            // Requests items with a new ControllerListConsumer as the answer callback; a throw is
            // reported and treated the same as a refusal.
            return this.dataSource.requestItems(new ControllerListConsumer(this, 1));
        } catch (Throwable e) {
            this.logger.reportError(e, false);
            return false;
        }
    }
}
