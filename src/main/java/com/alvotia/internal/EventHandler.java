/*
 * The static handleEvent and handleFlag take the LocationFilter explicitly and work on its stored
 * location, pendingCallback, config and logger. Each invokes a pending callback with the cached
 * location and then clears it, so a waiting caller is answered once. When no caller waits, they
 * log through the filter's logger instead.
 */
package com.alvotia.internal;

import app.util2.ResultBoxing;

import org.json.JSONObject;

import kotlin.jvm.functions.Function1;

import kotlin.Pair;
import kotlin.Result;

import app.dispatch8.DfTask;
import app.remoteconfig.Analytics;

/**
 * Forwards location results and flag changes to a LocationFilter on its executor.
 */
public final class EventHandler
implements EventListener2 {
    public final LocationFilter target;

    @Override
    public final void onEvent(final YMk resultt) {
        SyncExecutor.execute(this.target, new DfTask(this.target, resultt, 1));
    }

    /**
     * Null results, and results failing LocationValidator against createRequest(false, true), are
     * ignored; valid ones overwrite the stored location under cacheKey.
     */
    public static final void handleEvent(final LocationFilter $this, final YMk resultt){
        if (resultt != null) {
            boolean valid = LocationValidator.isValid(resultt, $this.createRequest(false, true));
            if (valid) {
                // Read before the put below, so mk holds the previous location for the move
                // comparison.
                YMk mk = LocationFilter.getCachedLocation();
                StorageProvider.INSTANCE.put(LocationFilter.cacheKey, resultt, LocationEncoder.INSTANCE);
                // A pending callback takes precedence and gets the newly stored location; move
                // logging is skipped on that update.
                Function1 function1 = $this.pendingCallback;
                if (function1 != null) {
                    Object object = LocationFilter.getCachedLocation();
                    Object object2 = object;
                    function1.invoke(ResultBoxing.box(object2));
                    $this.pendingCallback = null;
                } else {
                    Pair pair = $this.isSignificantMove(resultt, mk);
                    boolean bl4 = (Boolean)pair.component1();
                    NamedValue2 namedValue2 = (NamedValue2)pair.component2();
                    // Logging needs both a true flag and a non-null value from isSignificantMove.
                    if (bl4 && namedValue2 != null) {
                        $this.logger.log(new ValueWrapper(namedValue2));
                    }
                }
            }
        }
    }

    @Override
    public final void onFlagChanged(final String key, final boolean state)  {
        SyncExecutor.execute(this.target, new Analytics(this.target, key, state, 4));
    }

    public static final void handleFlag(final LocationFilter $this, final String key, final boolean state){
        if (state) {
            Function1 callback;
            // selectBestLocation runs on every true state, before the callback is checked; a false
            // state does nothing at all.
            if ($this.selectBestLocation() && (callback = $this.pendingCallback) != null) {
                Object object = LocationFilter.getCachedLocation();
                Object object2 = object;
                callback.invoke(ResultBoxing.box(object2));
                $this.pendingCallback = null;
            } else {
                // A missing distanceCheckKey counts as true, so the header is logged unless config
                // turns it off.
                boolean bl = ((JSONObject) $this.config.json.get()).optBoolean(LocationFilter.distanceCheckKey, true);
                if (bl) {
                    $this.logger.log(new ValueWrapper(DefaultHeader.INSTANCE));
                }
            }
        }
    }

    public EventHandler(LocationFilter $capture) {
        this.target = $capture;
    }
}
