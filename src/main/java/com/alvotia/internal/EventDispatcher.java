package com.alvotia.internal;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.CopyOnWriteArraySet;

import app.dispatch8.CallbackAdapter2;
import dispatch.DispatcherTask;
import app.helpers.ConcurrencyHelpers;
import app.helpers.ProviderUtils;
import kotlin.ExceptionsKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import remoteconfig.Analytics;

public final class EventDispatcher implements LifecycleOwner2 {
    public final EventGateway dispatcher;
    public final PayloadBuilder eventStore;
    public final EnabledChecker enabledCheck;
    public final PackageInspector sessionProvider;
    public final DeviceInfoFactory appInfoProvider;
    public final ThreadDispatcher scope;
    public SessionEvent pendingEvent;
    public LazyWarmup state;

    @Override
    public final ThreadDispatcher getScope() {
        return this.scope;
    }

    @Override
    public final LazyWarmup getState() {
        return this.state;
    }

    public static final void flushStoredEvents(EventDispatcher eventDispatcher) {
        // Failures while flushing stored events are ignored.
        Object result;
        try {
            ArrayList<SessionEvent> events = eventDispatcher.eventStore.buildPayloads();
            if (!events.isEmpty()) {
                ErrorReporter.postEvents(events);
            }
            result = Unit.INSTANCE;
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        if (eventDispatcher.enabledCheck.isEnabled()) {
            eventDispatcher.scheduleFlush();
        }
    }

    @Override
    public final void dispatch(ResetCallback callback) {
        SyncExecutor.execute(this, new CallbackAdapter2(0, this, callback));
    }

    public static final void completeReset(EventDispatcher eventDispatcher, Function0 onComplete) {
        SessionEvent event = eventDispatcher.pendingEvent;
        if (event != null) {
            ErrorReporter.postEvent(event);
        }
        eventDispatcher.pendingEvent = null;
        eventDispatcher.state = SyncStateIdle.INSTANCE;
        onComplete.invoke();
    }

    @Override
    public final void onStart() {
        this.state = SyncStateRunning.INSTANCE;
        SyncExecutor.execute(this, new DispatcherTask(this));
    }

    @Override
    public final void onStop() {
        this.state = EmptySingleton.INSTANCE;
    }

    public final void reportError(Throwable th, boolean z) {
        SyncExecutor.execute(this, new Analytics(this, th, z, 2));
    }

    public final void scheduleFlush() {
        ErrorReporter.postCallback(new DispatcherTask(this));
    }

    public static final void sendAll(boolean z) {
        if (z) {
            ErrorReporter.postPending();
        }
    }

    public final void sendEvent(SessionEvent sessionEvent) {
        this.pendingEvent = sessionEvent;
        this.dispatcher.send(CollectionsKt.listOf(sessionEvent), SingleMode.INSTANCE, new CallbackAdapter2(1, this, sessionEvent));
    }

    public static final void enrichEvents(EventDispatcher eventDispatcher, List list) {
        if (!list.isEmpty()) {
            DeviceSnapshot buildInfo = eventDispatcher.appInfoProvider.buildInfo();
            PackageRecord loadPackageInfo = eventDispatcher.sessionProvider.loadPackageInfo();
            ArrayList enriched = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (SessionEvent event : (List<SessionEvent>) list) {
                if (!event.captured) {
                    // Fill missing device and package details from the current snapshot.
                    long timestamp = event.timestamp;
                    String timeZoneId = event.timeZoneId;
                    int attempt = event.attempt;
                    String message = event.message;
                    String stackTrace = event.stackTrace;
                    boolean fatal = event.fatal;
                    String appId = event.appId;
                    if (appId == null) {
                        appId = buildInfo.appId;
                    }
                    String appName = event.appName;
                    if (appName == null) {
                        appName = buildInfo.appName;
                    }
                    String appVersion = event.appVersion;
                    if (appVersion == null) {
                        appVersion = buildInfo.appVersion;
                    }
                    String buildNumber = event.buildNumber;
                    if (buildNumber == null) {
                        buildNumber = buildInfo.buildNumber;
                    }
                    String locale = event.locale;
                    if (locale == null) {
                        locale = buildInfo.locale;
                    }
                    String installSource = event.installSource;
                    if (installSource == null) {
                        installSource = buildInfo.installSource;
                    }
                    String debuggable = event.debuggable;
                    if (debuggable == null) {
                        debuggable = String.valueOf(buildInfo.debuggable);
                    }
                    String packageName = event.packageName;
                    if (packageName == null) {
                        if (loadPackageInfo != null) {
                            packageName = loadPackageInfo.packageName;
                        } else {
                            packageName = null;
                        }
                    }
                    Long versionCode = event.versionCode;
                    if (versionCode == null) {
                        if (loadPackageInfo != null) {
                            versionCode = loadPackageInfo.versionCode;
                        } else {
                            versionCode = null;
                        }
                    }
                    String signature = event.signature;
                    if (signature == null) {
                        if (loadPackageInfo != null) {
                            signature = loadPackageInfo.signature;
                        } else {
                            signature = null;
                        }
                    }
                    long deliveryTime = event.deliveryTime;
                    String tag = event.tag;
                    EventLevel level = event.level;
                    event = new SessionEvent(timestamp, timeZoneId, attempt, message, stackTrace, fatal, false, appId, appName, appVersion, buildNumber, locale, installSource, debuggable, packageName, versionCode, signature, deliveryTime, tag, level);
                }
                enriched.add(event);
            }
            eventDispatcher.dispatcher.send(enriched, BatchMode.INSTANCE, new ProviderUtils(5));
        }
    }

    public static final void buildErrorEvent(EventDispatcher eventDispatcher, Throwable th, boolean z) {
        if (!eventDispatcher.enabledCheck.isEnabled()) {
            return;
        }
        DeviceSnapshot buildInfo = eventDispatcher.appInfoProvider.buildInfo();
        PackageRecord loadPackageInfo = eventDispatcher.sessionProvider.loadPackageInfo();
        long currentTimeMillis = System.currentTimeMillis();
        String timeZoneId = TimeZone.getDefault().getID();
        String message = th.getMessage();
        SessionEvent sessionEvent = new SessionEvent(currentTimeMillis, timeZoneId, message == null ? "Unknown error" : message, ExceptionsKt.stackTraceToString(th), z, true, buildInfo.appId, buildInfo.appName, buildInfo.appVersion, buildInfo.buildNumber, buildInfo.locale, buildInfo.installSource, String.valueOf(buildInfo.debuggable), loadPackageInfo != null ? loadPackageInfo.packageName : null, loadPackageInfo != null ? loadPackageInfo.versionCode : null, loadPackageInfo != null ? loadPackageInfo.signature : null, SettingsHolder.INSTANCE.name, 524288);
        if (z) {
            eventDispatcher.sendEvent(sessionEvent);
            return;
        }
        ErrorReporter.postEvent(sessionEvent);
    }

    public static final void sendEventAsync(EventDispatcher eventDispatcher, SessionEvent sessionEvent, boolean z) {
        SyncExecutor.execute(eventDispatcher, new Analytics(z, sessionEvent, eventDispatcher));
    }

    public static final void onEventSent(boolean z, SessionEvent sessionEvent, EventDispatcher eventDispatcher) {
        if (!z) {
            ErrorReporter.postEvent(sessionEvent);
        }
        eventDispatcher.pendingEvent = null;
        new ThreadDispatcher(BackgroundContext.INSTANCE, true).launch(new ConcurrencyHelpers(25));
    }

    public EventDispatcher(ThreadDispatcher threadDispatcher, EventGateway eventGateway, PackageInspector packageInspector, DeviceInfoFactory deviceInfoFactory, ClockUtil clockUtil, EnabledChecker enabledChecker, PayloadBuilder payloadBuilder) {
        this.scope = threadDispatcher;
        this.dispatcher = eventGateway;
        this.sessionProvider = packageInspector;
        this.appInfoProvider = deviceInfoFactory;
        this.enabledCheck = enabledChecker;
        this.eventStore = payloadBuilder;
        this.state = SyncStateInitial.INSTANCE;
    }

    public static final void notifyReset() {
        ResetState resetState = ResetState.INSTANCE;
        StateRegistry.current.set(resetState);
        for (StateListener listener : (CopyOnWriteArraySet<StateListener>) StateRegistry.listeners) {
            listener.onStateChanged(resetState);
        }
    }
}
