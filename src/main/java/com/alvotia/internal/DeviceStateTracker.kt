/*
 * Keeps a telephony listener attached or detached according to two feature flags and the
 * phone-state permission, and posts events when a stored last result changes in certain ways.
 * Lifecycle calls are queued through SyncExecutor as task objects built with this tracker, and the
 * companion functions then act on the tracker's private fields directly. The active field gates
 * the listener adds and removes in activate, syncPhoneStatePermission and deactivate, while
 * applyStart and stopScanning act unconditionally. The state field starts as SyncStateInitial and
 * becomes SyncStateRunning on start2, EmptySingleton on setIdle and IdleState on deactivate. The
 * last result and the permission flag persist in SdkServices.store, outside any one tracker.
 */
package com.alvotia.internal

import app.dispatch8.CallbackAdapter2
import app.dispatch8.ObjectConsumer
import dispatch.ScanTaskAdapter
import dispatch.TrackerRunnable
import dispatch.TrackerTask
import org.json.JSONObject

internal class DeviceStateTracker internal constructor(
    private val eventBus: ThreadDispatcher,
    private val eventSink: EventBus,
    private val prefs: JsonConfig,
    private val networkState: ConfigSelector,
    private val scanner: TelephonyMonitor,
    private val permissionChecker: PermissionChecker,
    private val settingsProvider: FeatureFlagStore
) : LifecycleOwner2, WorkerController {

    /**
     * Other internal code can read this field, but only this class and its companion can replace
     * it.
     */
    internal var state: LazyWarmup = SyncStateInitial
        private set
    /**
     * Every add and remove passes this single instance, so a removal targets the same object that
     * was added earlier.
     */
    private val startAction: ResultListener
    /**
     * Holds a snapshot of the feature flags taken at construction, and later flag changes reach it
     * only through setEnabled.
     */
    private var active: Boolean
    /**
     * activate registers this task in ScanRegistry.tasks and deactivate removes it.
     */
    private val stopAction: ScanTask

    init {
        // isActive runs before the other fields are assigned, and this works because it reads only
        // settingsProvider, which is already set from the constructor.
        this.active = this.isActive()
        this.startAction = ObjectConsumer(this, 0)
        this.stopAction = ScanTaskAdapter(this, 1)
    }

    override fun getState(): ThreadDispatcher {
        return this.eventBus
    }

    override fun isActive(): Boolean {
        // Returns true when either flag is enabled, so location off and wifi on gives true.
        val flagA = this.settingsProvider.isEnabled(locationFlagKey)
        val flagB = this.settingsProvider.isEnabled(wifiFlagKey)
        return flagA || flagB
    }

    override fun onEvent(event: LatchCountDown) {
        SyncExecutor.execute(this, CallbackAdapter2(6, this, event))
    }

    override fun accept(secret: JsonConfig) {
        FsmActions.start(this)
    }

    override fun setEnabled(status: Boolean) {
        this.active = status
    }

    override fun setIdle() {
        this.state = EmptySingleton
    }

    override fun start() {
        SyncExecutor.execute(this, TrackerTask(this, 1))
    }

    override fun reset() {
        SyncExecutor.execute(this, TrackerTask(this, 0))
    }

    override fun stop() {
        FsmActions.toggleState(this)
    }

    override fun isReady(): Boolean {
        return this.active
    }

    override fun start2() {
        // The state is set before the task is queued, so getState2 reports SyncStateRunning even
        // if the task has not run yet.
        this.state = SyncStateRunning
        SyncExecutor.execute(this, TrackerRunnable(this, 0))
    }

    override fun getState2(): LazyWarmup {
        return this.state
    }

    internal final fun scheduleCheck() {
        SyncExecutor.executeNow(this, TrackerRunnable(this, 1))
    }

    internal final fun reportError(error: IntBase) {
        SyncExecutor.execute(this, CallbackAdapter2(5, error, this))
    }

    companion object {
        val lastResultKey: String = LazyServices.lastResultKeyLazy.value as String
        val phoneStatePermissionKey: String = LazyServices.phoneStatePermissionKeyLazy.value as String
        val enabledKey: String = LazyServices.enabledKeyLazy.value as String
        val autoStopKey: String = LazyServices.autoStopKeyLazy.value as String
        val restartOnDeniedKey: String = LazyServices.restartOnDeniedKeyLazy.value as String
        val locationFlagKey: String = LazyServices.locationFlagKeyLazy.value as String
        val wifiFlagKey: String = LazyServices.wifiFlagKeyLazy.value as String

        /**
         * Attaches the listener only when active, but always registers the stop task.
         */
        internal fun activate(tracker: DeviceStateTracker) {
            if (tracker.active) {
                tracker.scanner.addListener(tracker.startAction)
            }
            ScanRegistry.tasks.add(tracker.stopAction)
        }

        internal fun runScheduledCheck(tracker: DeviceStateTracker) {
            tracker.scheduleCheck()
        }

        internal fun applyStart(tracker: DeviceStateTracker) {
            tracker.scanner.addListener(tracker.startAction)
        }

        // Stores the phone-state permission and re-attaches or detaches the listener when it changed.
        internal fun syncPhoneStatePermission(tracker: DeviceStateTracker) {
            // The permission is read fresh on each call and compared with the stored flag, and
            // when the two agree nothing changes.
            val isGranted = tracker.permissionChecker.isGranted("android.permission.READ_PHONE_STATE")
            val handler = SdkServices.store
            val key = phoneStatePermissionKey
            val current = handler.getBoolean(key)
            val bridge = current != isGranted
            if (!bridge) return

            // The new grant state is stored before the listener is touched, so a repeated call
            // with the same state returns early.
            handler.putValue(key, isGranted)
            if (isGranted) {
                if (tracker.active) tracker.scanner.addListener(tracker.startAction)
            } else {
                if (tracker.active) tracker.scanner.removeListener(tracker.startAction)
            }
        }

        /**
         * Reverses activate by detaching the listener if active, unregistering the stop task and
         * setting IdleState, and only then does it run the callback.
         */
        internal fun deactivate(tracker: DeviceStateTracker, action: Function0<Unit>) {
            if (tracker.active) tracker.scanner.removeListener(tracker.startAction)
            ScanRegistry.tasks.remove(tracker.stopAction)
            tracker.state = IdleState
            action.invoke()
        }

        internal fun dispatchError(tracker: DeviceStateTracker, error: IntBase) {
            tracker.reportError(error)
        }

        internal fun stopScanning(tracker: DeviceStateTracker) {
            tracker.scanner.removeListener(tracker.startAction)
        }

        // Posts auto-stop or restart events on relevant transitions, then stores the new result.
        internal fun evaluateError(error: IntBase, tracker: DeviceStateTracker) {
            // On this fast path, a stored result exists and neither it nor the new result is
            // TwoArgDefault.instance, so only the new value is stored and no event is posted.
            val fh = readLastError()
            if (fh != null && fh != TwoArgDefault.instance && error != TwoArgDefault.instance) {
                SdkServices.store.putValue(lastResultKey, error.value)
                return
            }

            // These flags come from the JSON config; when a key is absent, enabledKey defaults to
            // true while autoStopKey and restartOnDeniedKey default to false.
            val enabled = (tracker.prefs.json.get() as JSONObject).optBoolean(enabledKey, true)
            val selected = tracker.networkState.selectProvider() != NamedTask
            // Events are considered only when a provider other than NamedTask is selected or the
            // enabled flag is false.
            if (selected || !enabled) {
                val aut = (tracker.prefs.json.get() as JSONObject).optBoolean(autoStopKey, false)
                // For example, with auto-stop on and a new result equal to TwoArgDefault.instance,
                // AUTO_STOP is posted and the restart check is skipped.
                if (aut && error == TwoArgDefault.instance) {
                    tracker.eventSink.post(ValueWrapper(LocationEvent.AUTO_STOP))
                } else {
                    val e2 = readLastError()
                    if ((tracker.prefs.json.get() as JSONObject).optBoolean(restartOnDeniedKey, false)) {
                        // A restart is posted only when the stored result is
                        // TwoArgDefault.instance and the new one differs from it, and only if
                        // restartOnDeniedKey is true.
                        if (TwoArgDefault.instance == e2 && error != TwoArgDefault.instance) {
                            tracker.eventSink.post(ValueWrapper(LocationRestartEvent.RESTART_REQUIRED))
                        }
                    }
                }
            }

            // Every path stores the new value, so the next call compares against it.
            SdkServices.store.putValue(lastResultKey, error.value)
        }

        /**
         * Returns null when nothing is stored, and a stored value that fails to read or convert is
         * removed so that later calls do not fail the same way.
         */
        internal fun readLastError(): IntBase? {
            return try {
                val storeItem = SdkServices.store.getInt(lastResultKey) ?: return null
                IntBaseFactory.of(storeItem)
            } catch (backup: Throwable) {
                val bf = SdkServices.store
                val key = lastResultKey
                bf.remove(key)
                null
            }
        }
    }
}
