/*
 * Keeps a set of ResultListener subscribers fed with telephony events and answers one-off queries
 * for cell info, data roaming and network type. Listener changes, events and updates are handed to
 * SyncExecutor with this monitor, while the static methods that take the monitor explicitly hold
 * the list and registration logic. The phone-state subscription is added with the first listener
 * and removed with the last, via TelephonyCallback on API 31 and up and the older listen call
 * below that, with isRegistered tracking it.
 */
package com.alvotia.internal;

import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.telephony.CellInfo;
import android.telephony.TelephonyManager;

import app.dispatch6.DispatchAdapter;
import app.dispatch8.CallbackAdapter2;
import app.dispatch8.RouteDetails;
import app.dispatch8.SensorTask;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.Executor;

public final class TelephonyMonitor
implements LifecycleOwner2 {
    public final CallStateListener phoneStateListener;
    /**
     * Returned by getState; start, stop and resetAndRun each overwrite it.
     */
    public LazyWarmup state = SyncStateInitial.INSTANCE;
    /**
     * Executor view of the scheduler, on which TelephonyCallback events are delivered.
     */
    public final Executor executor;
    public final CellInfoConverter cellInfoConverter;
    public final PermissionChecker permissions;
    public final ErrorReporter logger;
    /**
     * Built only on API 31 and up, so it is null wherever the legacy listen path applies.
     */
    public final CallStateCallback telephonyCallback;
    /**
     * Insertion-ordered, so each listener is held once and receives events in the order it
     * subscribed.
     */
    public final LinkedHashSet listeners = new LinkedHashSet();
    public final TelephonyManager telephonyManager;
    public final ThreadDispatcher scheduler;
    public final LocationProvider featureFlags;
    public final LocationPermissionChecker settings;
    /**
     * Set only after a registration goes through; both register and unregister check it, so
     * repeated calls do nothing.
     */
    public boolean isRegistered;

    public final void removeListener(final ResultListener listener) {
        SyncExecutor.execute(this, new SensorTask(this, listener, 0));
    }

    @Override
    public final ThreadDispatcher getDispatcher() {
        return this.scheduler;
    }

    /**
     * Unregisters once the set becomes empty, even when the listener was not present.
     */
    public static final void removeListenerLocked(TelephonyMonitor this$0, ResultListener listener) {
        this$0.listeners.remove(listener);
        if (this$0.listeners.isEmpty()) {
            if (this$0.isRegistered) {
                this$0.unregisterPhoneStateListener();
            }
        }
    }

    /**
     * registerPhoneStateListener skips when already registered or READ_PHONE_STATE is missing, so
     * repeating this never registers twice.
     */
    public static final void registerIfNeeded(TelephonyMonitor this$0) {
        if (!this$0.listeners.isEmpty()) {
            this$0.registerPhoneStateListener();
        }
    }

    @Override
    public final void handleUpdate(final LatchCountDown reason) {
        SyncExecutor.execute(this, new CallbackAdapter2(14, this, reason));
    }

    /**
     * isRegistered is forced false even when unregister skipped for lack of permission, so the
     * next addListener tries to register again.
     */
    public static final void resetAndRun(final TelephonyMonitor this$0, final Function0 callback) {
        this$0.listeners.clear();
        this$0.unregisterPhoneStateListener();
        this$0.isRegistered = false;
        this$0.state = IdleState.INSTANCE;
        callback.invoke();
    }

    /**
     * Needs background location access and location enabled. Unconvertible cells (null from the
     * converter) are dropped, then records failing isValid; three cells with one unconvertible and
     * one invalid give a list of one. A null system list, denied access or any error (reported,
     * not rethrown) returns null.
     */
    public final ArrayList getCellInfos() {
        if (this.settings.canAccessBackgroundLocation() && this.featureFlags.isLocationEnabled()) {
            try {
                List<CellInfo> allCellInfo = this.telephonyManager.getAllCellInfo();
                if (allCellInfo != null) {
                    ArrayList converted = new ArrayList();
                    for (CellInfo info : allCellInfo) {
                        ValidatedRecord record = this.cellInfoConverter.convert(info);
                        if (record == null) continue;
                        converted.add(record);
                    }
                    ArrayList valid = new ArrayList();
                    for (Object item : converted) {
                        if (((ValidatedRecord)item).isValid()) {
                            valid.add(item);
                        }
                    }
                    return valid;
                }
                return null;
            }
            catch (Throwable th) {
                this.logger.reportError(th, false);
                return null;
            }
        }
        return null;
    }

    public final void addListener(ResultListener listener) {
        SyncExecutor.execute(this, new SensorTask(this, listener, 1));
    }

    public static final void addListenerLocked(TelephonyMonitor this$0, ResultListener listener) {
        // Registration comes before adding; the isRegistered check lets a later listener retry a
        // registration that earlier lacked permission. A listener already present is not added
        // twice.
        if (this$0.listeners.isEmpty() || !this$0.isRegistered) {
            this$0.registerPhoneStateListener();
        }
        this$0.listeners.add(listener);
    }

    public final void dispatchEvent(final int r) {
        SyncExecutor.execute(this, new DispatchAdapter(r, this));
    }

    public static final void dispatchEventLocked(int event, TelephonyMonitor this$0) {
        // One IntBase is built per event, and the same instance goes to every listener.
        IntBase intBase = IntBaseFactory.create(event);
        Iterator iterator = this$0.listeners.iterator();
        while (iterator.hasNext()) {
            ((ResultListener)iterator.next()).onResult(intBase);
        }
    }

    /**
     * The clock is used only by CellInfoConverter.
     */
    public TelephonyMonitor(Context context, ThreadDispatcher scheduler, ErrorReporter logger, LocationProvider featureFlags, LocationPermissionChecker settings, PermissionChecker permissions, ClockUtil clock) {
        this.scheduler = scheduler;
        this.logger = logger;
        this.featureFlags = featureFlags;
        this.settings = settings;
        this.permissions = permissions;
        // "phone" is the Context.TELEPHONY_SERVICE name.
        this.telephonyManager = (TelephonyManager)context.getSystemService("phone");
        this.cellInfoConverter = new CellInfoConverter(clock);
        this.executor = TaskExecutors.asExecutor(scheduler);
        this.phoneStateListener = new CallStateListener(this);
        this.telephonyCallback = OsVersionChecker.isAtLeast(OsVersionChecker.INSTANCE, 31, 0, 2) ? new CallStateCallback(new IntForwarder(this)) : null;
    }

    /**
     * Null below API 29 or when the call throws; unlike getNetworkType, errors here are dropped
     * without reporting.
     */
    public final Boolean isDataRoaming() {
        Boolean bl = null;
        try {
            if (OsVersionChecker.isAtLeast(OsVersionChecker.INSTANCE, 29, 0, 2)) {
                bl = this.telephonyManager.isDataRoamingEnabled();
            }
        }
        catch (Throwable throwable) {
        }
        return bl;
    }

    public final void registerPhoneStateListener() {
        // Without READ_PHONE_STATE nothing is subscribed and isRegistered stays false.
        if (this.permissions.hasPermission("android.permission.READ_PHONE_STATE") && !this.isRegistered) {
            if (OsVersionChecker.isAtLeast(OsVersionChecker.INSTANCE, 31, 0, 2)) {
                if (this.telephonyCallback != null) {
                    this.telephonyManager.registerTelephonyCallback(this.executor, this.telephonyCallback);
                }
            } else {
                // 32 subscribes to call state changes
                this.telephonyManager.listen(this.phoneStateListener, 32);
            }
            this.isRegistered = true;
        }
    }

    public final void unregisterPhoneStateListener() {
        if (this.permissions.hasPermission("android.permission.READ_PHONE_STATE") && this.isRegistered) {
            if (OsVersionChecker.isAtLeast(OsVersionChecker.INSTANCE, 31, 0, 2)) {
                if (this.telephonyCallback != null) {
                    this.telephonyManager.unregisterTelephonyCallback(this.telephonyCallback);
                }
            } else {
                // Mask 0 ends all legacy listening for this listener.
                this.telephonyManager.listen(this.phoneStateListener, 0);
            }
            this.isRegistered = false;
        }
    }

    public final Integer getNetworkType() {
        boolean hasPerm = this.permissions.hasPermission("android.permission.READ_PHONE_STATE");
        if (!hasPerm) {
            // bl is true when no usable permission exists: always below API 33, and at 33 and up
            // only if READ_BASIC_PHONE_STATE is also missing.
            boolean bl = OsVersionChecker.isAtLeast(OsVersionChecker.INSTANCE, 33, 0, 2) ? !this.permissions.hasPermission("android.permission.READ_BASIC_PHONE_STATE") : true;
            if (bl) {
                return null;
            }
        }
        try {
            OsVersionChecker object = OsVersionChecker.INSTANCE;
            // getDataNetworkType on API 30 and up, getNetworkType on 24 to 29, null below 24.
            if (OsVersionChecker.isAtLeast(object, 30, 0, 2)) {
                return this.telephonyManager.getDataNetworkType();
            }
            if (OsVersionChecker.isAtLeast(object, 24, 0, 2)) {
                return this.telephonyManager.getNetworkType();
            }
            return null;
        }
        catch (Throwable th) {
            this.logger.reportError(th, false);
            return null;
        }
    }

    @Override
    public final LazyWarmup getState() {
        return this.state;
    }

    @Override
    public final void start() {
        // The state is set before the task is posted.
        this.state = SyncStateRunning.INSTANCE;
        SyncExecutor.execute(this, new RouteDetails(this, 4));
    }

    @Override
    public final void stop() {
        // Listeners and the phone-state subscription stay as they are; only the reported state
        // changes.
        this.state = EmptySingleton.INSTANCE;
    }
}
