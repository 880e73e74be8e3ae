/*
 * Collects location only while the cache key's feature flag is enabled and consent is granted. It
 * keeps the best last-known fix in the persistent store and answers one-off location requests.
 * Lifecycle calls such as start, reset and enqueue post work through SyncExecutor; stop and accept
 * go through FsmActions. The static helpers then act on the instance: they register the update
 * task with the location source, attach or detach the consent observer, and move state among
 * running, suspended and idle. Timeouts and checks are read from the JSON config on each call, so
 * config changes apply to the next request.
 */
package com.alvotia.internal;

import app.util2.ResultBoxing;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.location.Location;

import app.dispatch8.CallbackAdapter2;
import app.dispatch8.DispatchTask;
import dispatch.FilterAction;
import dispatch.RouteDetails;
import dispatch.StateObserver;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public final class LocationFilter implements LifecycleOwner2, WorkerController {
    public static final String cacheKey = (String) LazyStrings.locationKey.getValue();
    /**
     * Timeout defaults used when the config lacks the short or long timeout key: 10 s for regular
     * requests and 3 min for enrichment requests.
     */
    public static final long shortIntervalMillis = TimeUnit.SECONDS.toMillis(10);
    public static final long longIntervalMillis = TimeUnit.MINUTES.toMillis(3);
    /**
     * Default minimum gap of 10 s (10000 ms) between two fixes for a provider switch to count as a
     * significant move.
     */
    public static final long staleAgeMillis = TimeUnit.SECONDS.toMillis(10);
    public static final float maxAccuracyMeters = 200;
    public static final String gpsEnabledKey = (String) LazyStrings.gpsEnabledKey.getValue();
    public static final String networkEnabledKey = (String) LazyStrings.networkEnabledKey.getValue();
    public static final String trackingEnabledKey = (String) LazyStrings.trackingEnabledKey.getValue();
    public static final String distanceCheckKey = (String) LazyStrings.distanceCheckKey.getValue();
    public static final String shortTimeoutKey = (String) LazyStrings.shortTimeoutKey.getValue();
    public static final String longTimeoutKey = (String) LazyStrings.longTimeoutKey.getValue();
    public static final String movementCheckKey = (String) LazyStrings.movementCheckKey.getValue();
    public static final String staleAgeKey = (String) LazyStrings.staleAgeKey.getValue();
    public final JsonConfig config;
    public final ThreadDispatcher scope;
    public final EventBus logger;
    public final ZenviTra errorReporter;
    public final LocationRequester locationProvider;
    public final HandlerWrapper handler;
    public final LocationProvider locationSource;
    public final ClockUtil clock;
    public final FeatureFlagStore consentChecker;
    public final ConsentState listeners;
    /**
     * Lifecycle state: initial at construction, running after start5, suspended after pause, idle
     * after stopWith.
     */
    public AuthState state;
    /**
     * Set from isActive at construction and later changed only through setEnabled; it decides
     * whether stopWith and resumeTracking touch the location source.
     */
    public boolean enabled;
    public final BooleanCallback listener;
    public final EventHandler updateTask;
    /**
     * Callback of the in-flight requestLocation; it is cleared when no location source could be
     * started.
     */
    public Function1 pendingCallback;
    /**
     * Number of location sources started for the current request; reset to 0 at each new request
     * and on failure.
     */
    public int updateCount;
    public final RefreshListener locationListener;

    public LocationFilter(JsonConfig config,
                          ThreadDispatcher scope,
                          EventBus logger,
                          ZenviTra errorReporter,
                          LocationRequester locationProvider,
                          HandlerWrapper handler,
                          LocationProvider locationSource,
                          ClockUtil clock,
                          PermissionHelper permissions,
                          FeatureFlagStore consentChecker,
                          ConsentState listeners) {
        this.config = config;
        this.scope = scope;
        this.logger = logger;
        this.errorReporter = errorReporter;
        this.locationProvider = locationProvider;
        this.handler = handler;
        this.locationSource = locationSource;
        this.clock = clock;
        this.consentChecker = consentChecker;
        this.listeners = listeners;
        this.state = SyncStateInitial.INSTANCE;
        // Computed once here; later changes to consent or the flag reach this field only through
        // setEnabled.
        this.enabled = isActive();
        // Observer that resumeTracking attaches to the consent listeners and stopWith removes.
        this.listener = new StateObserver(this, 1);
        this.updateTask = new EventHandler(this);
        this.locationListener = new RefreshListener(this);
    }

    @Override
    public void start() {
        SyncExecutor.submit(this, new FilterAction(this, 1));
    }

    @Override
    public void stop() {
        FsmActions.toggleState(this);
    }

    @Override
    public AuthState getState5() {
        return this.state;
    }

    @Override
    public void start5() {
        this.state = SyncStateRunning.INSTANCE;
        SyncExecutor.submit(this, new RouteDetails(this, 9));
    }

    @Override
    public void pause() {
        this.state = SyncStateSuspended.INSTANCE;
    }

    @Override
    public boolean isReady() {
        return this.enabled;
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public boolean isActive() {
        // True only when the cache key's feature flag is enabled and the consent state reports
        // granted.
        return this.consentChecker.isEnabled(cacheKey) && this.listeners.isGranted();
    }

    @Override
    public void accept(JsonConfig config) {
        FsmActions.start(this);
    }

    @Override
    public void reset() {
        SyncExecutor.submit(this, new FilterAction(this, 0));
    }

    @Override
    public ThreadDispatcher getState() {
        return this.scope;
    }

    @Override
    public void enqueue(LatchCountDown callback) {
        SyncExecutor.submit(this, new CallbackAdapter2(15, this, callback));
    }

    /**
     * Stores the best current fix before registering the update task, so a usable fix is cached
     * even if no update arrives; a registration error is reported and not rethrown.
     */
    public static final void startUpdates(LocationFilter $this) {
        $this.selectBestLocation();
        try {
            $this.locationSource.enqueue($this.updateTask);
        } catch (Throwable e) {
            $this.errorReporter.reportError(e, false);
        }
    }

    public static final void stopUpdates(LocationFilter $this) {
        try {
            $this.locationSource.dispatch($this.updateTask);
        } catch (Throwable e) {
            $this.errorReporter.reportError(e, false);
        }
    }

    /**
     * Unregisters updates only when enabled, but always detaches the consent observer and sets the
     * idle state; the callback runs last, after the state is already idle.
     */
    public static final void stopWith(LocationFilter $this, Function0 callback) {
        if ($this.enabled) {
            try {
                $this.locationSource.dispatch($this.updateTask);
            } catch (Throwable e) {
                $this.errorReporter.reportError(e, false);
            }
        }
        $this.listeners.observers.remove($this.listener);
        $this.state = IdleState.INSTANCE;
        callback.invoke();
    }

    /**
     * Attaches the consent observer first; location work follows only when enabled, mirroring
     * stopWith.
     */
    public static final void resumeTracking(LocationFilter $this) {
        $this.listeners.observers.add($this.listener);
        if ($this.enabled) {
            $this.selectBestLocation();
            try {
                $this.locationSource.enqueue($this.updateTask);
            } catch (Throwable e) {
                $this.errorReporter.reportError(e, false);
            }
        }
    }

    public static final void scheduleUpdate(LocationFilter $this, boolean ignored) {
        SyncExecutor.submit($this, new FilterAction($this, 2));
    }

    /**
     * Reads the last GPS and network fixes and keeps those that pass validation for an initial,
     * non-enrichment request. When both pass it takes the one with the smaller accuracy value, so
     * gps at 15 and network at 40 stores gps. Returns true only when a fix was stored.
     */
    public final boolean selectBestLocation() {
        LocationInfo2 candidate = null;
        try {
            LocationInfo2 gps = this.locationSource.lookupLastLocation("gps");
            LocationInfo2 network = this.locationSource.lookupLastLocation("network");
            RequestConfig config = createRequest(false, true);
            boolean gpsValid = gps != null && LocationValidator.isValid(gps, config);
            boolean networkValid = network != null && LocationValidator.isValid(network, config);
            if (gpsValid && networkValid) {
                candidate = gps.accuracy < network.accuracy ? gps : network;
            } else if (gpsValid) {
                candidate = gps;
            } else if (networkValid) {
                candidate = network;
            }
        } catch (Throwable e) {
            // A lookup error is reported and leaves candidate null, so nothing is stored and false
            // is returned.
            this.errorReporter.reportError(e, false);
        }
        if (candidate != null) {
            SdkServices.store.putJson(cacheKey, candidate, LocationJsonWriter.INSTANCE);
            return true;
        }
        return false;
    }

    public static LocationInfo2 getCachedLocation() {
        return (LocationInfo2) SdkServices.store.getJson(
                JsonObjectMapper.INSTANCE,
                cacheKey);
    }

    public final void fetchLocation(ResultDispatcher callback) {
        // If SyncExecutor does not accept the task, the callback gets a CollectionFailedException
        // failure at once instead of waiting.
        boolean queued = SyncExecutor.submit(this, new DispatchTask(1, this, callback));
        if (!queued) {
            Result result = ResultBoxing.box(ResultKt.createFailure(new CollectionFailedException(cacheKey)));
            callback.dispatch(result.unbox_impl());
            Unit unit = Unit.INSTANCE;
        }
    }

    public static final void launch(LocationFilter $this) {
        FsmActions.toggleState($this);
    }

    public static final void requestLocation(LocationFilter $this, Function1 callback) {
        RequestConfig config = $this.createRequest(false, false);
        // A cached fix that passes validation is delivered at once and no provider is asked.
        if (getCachedLocation() != null && LocationValidator.isValid(getCachedLocation(), config)) {
            Result result = ResultBoxing.box(getCachedLocation());
            callback.invoke(result);
            return;
        }
        // The callback and counter are set before any request, so the listener can find them when
        // a fix arrives.
        $this.pendingCallback = callback;
        $this.updateCount = 0;
        boolean gotCachedLocation = false;
        try {
            gotCachedLocation = $this.locationProvider.requestUpdates($this.locationListener);
        } catch (Throwable e) {
            $this.errorReporter.reportError(e, false);
        }
        // A true result from the provider counts as one started source and skips the per-provider
        // fallback.
        if (gotCachedLocation) {
            $this.updateCount++;
        } else {
            // Unless the config says otherwise, GPS is off and network is on.
            boolean gpsEnabled = ((JSONObject) $this.config.json.get()).optBoolean(gpsEnabledKey, false);
            boolean networkEnabled = ((JSONObject) $this.config.json.get()).optBoolean(networkEnabledKey, true);
            boolean success = false;
            if (gpsEnabled) {
                success = $this.tryProvider("gps");
            }
            if (networkEnabled) {
                // tryProvider is called before the ||, so the network request is made even when
                // GPS already succeeded.
                success = $this.tryProvider("network") || success;
            }
            // With no source started, the caller gets a LocationUnavailableException failure and
            // the pending state is cleared, so no later update answers it.
            if (!success) {
                Result result = ResultBoxing.box(ResultKt.createFailure(new LocationUnavailableException(cacheKey)));
                callback.invoke(result);
                $this.pendingCallback = null;
                $this.updateCount = 0;
            }
        }
    }

    /**
     * Asks the named provider for one update and counts it only on success; an exception is
     * reported and the method returns false.
     */
    public final boolean tryProvider(String provider) {
        boolean success = false;
        try {
            success = this.locationSource.requestSingleUpdate(provider, this.locationListener);
            if (success) {
                this.updateCount++;
            }
        } catch (Throwable e) {
            this.errorReporter.reportError(e, false);
        }
        return success;
    }

    /**
     * Builds the validation config. For enrichment the timeout comes from the long key, otherwise
     * from the short key, with fallbacks of 3 min and 10 s. An accuracy check is added as a third
     * part only when tracking is enabled.
     */
    public final RequestConfig createRequest(boolean isEnrichment, boolean isInitial) {
        long timeout;
        if (((JSONObject) this.config.json.get()).optBoolean(trackingEnabledKey, false)) {
            timeout = isEnrichment
                    ? ((JSONObject) this.config.json.get()).optLong(longTimeoutKey, longIntervalMillis)
                    : ((JSONObject) this.config.json.get()).optLong(shortTimeoutKey, shortIntervalMillis);
            return new RequestConfig(
                    new DelayProvider(this, timeout),
                    new RequestFlags(this, isInitial),
                    new LocationAccuracyCheck(this));
        }
        timeout = isEnrichment
                ? ((JSONObject) this.config.json.get()).optLong(longTimeoutKey, longIntervalMillis)
                : ((JSONObject) this.config.json.get()).optLong(shortTimeoutKey, shortIntervalMillis);
        return new RequestConfig(
                new DelayProvider(this, timeout),
                new RequestFlags(this, isInitial));
    }

    /**
     * Returns whether the new fix is a significant move, paired with the header to use. A provider
     * switch at least staleThreshold ms after the previous fix wins first. Otherwise the distance
     * decides, unless distance checking is off, which gives false with no header.
     */
    public final Pair isSignificantMove(
            LocationInfo2 current, LocationInfo2 previous) {
        boolean checkMovement = ((JSONObject) this.config.json.get()).optBoolean(movementCheckKey, true);
        long staleThreshold = ((JSONObject) this.config.json.get()).optLong(staleAgeKey, staleAgeMillis);
        long currentTime = current.timestamp;
        // Without a previous fix the delta is the whole current timestamp, but providerChanged is
        // then false, so the first branch cannot match.
        long previousTime = previous != null ? previous.timestamp : 0L;
        long timeDelta = currentTime - previousTime;
        boolean providerChanged = previous != null && current.provider != previous.provider;
        if (checkMovement && providerChanged && timeDelta >= staleThreshold) {
            return new Pair(Boolean.TRUE, DefaultSettingsB.INSTANCE);
        }
        boolean checkDistance = ((JSONObject) this.config.json.get()).optBoolean(distanceCheckKey, true);
        if (!checkDistance) {
            return new Pair(Boolean.FALSE, null);
        }
        TwoPartKey key = previous != null ? new TwoPartKey(previous) : null;
        // Counts as significant unless the same provider reports a point within 100 m
        boolean isSignificant = true;
        // A different provider, or no previous fix, skips the distance test and stays significant.
        if (key != null && key.primary.provider == current.provider) {
            float[] results = new float[3];
            Location.distanceBetween(current.latitude, current.longitude,
                    key.primary.latitude, key.primary.longitude, results);
            // results[0] is the distance in metres: 80 gives false, 150 keeps true, and exactly
            // 100 also counts as not significant.
            if (!(results[0] > 100.0f)) {
                isSignificant = false;
            }
        }
        return new Pair(isSignificant, DefaultHeader.INSTANCE);
    }
}
