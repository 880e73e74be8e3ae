/*
 * Keeps a bounded, timestamped history of the states a TelephonyMonitor reports, plus the last
 * state, in SdkServices.storage. Each reported state reaches saveTask, which queues recordState on
 * SyncExecutor. There it either overwrites only the last state or appends a record and trims the
 * history. The lifecycle calls manage the listener: start4 and start attach saveTask, and
 * handleRequest and reset detach it. Readers go through requestSnapshot and requestEntries, which
 * check READ_PHONE_STATE on the executor, and reading the entries also clears them.
 */
package com.alvotia.internal

import org.json.JSONObject

internal class PhoneStateTracker(
    private val dispatcher: ThreadDispatcher,
    clock: ClockUtil,
    private val store: TelephonyMonitor,
    private val permissions: PermissionChecker,
    private val timeSource: ConfigSelector,
    private val config: JsonConfig,
    private val flags: FeatureFlagStore,
) : SharedPreferencesDataSource, LifecycleOwner2 {
    /**
     * Lifecycle state returned by getState4, changed by start4, handleRequest and reset2.
     */
    private var state: LazyWarmup = SyncStateInitial
    /**
     * Taken once from the feature flags at construction; setEnabled replaces it, and start4 and
     * handleRequest check it.
     */
    private var enabled: Boolean = isActive()
    /**
     * Converts the record list to and from the string stored under entriesKey.
     */
    private val serializer = CodecDescriptor(
        encoder = EventMapper,
        decoder = TimestampDecoder,
        fieldName = entriesKey,
    )
    /**
     * Held in one field so removeListener receives the same lambda object that addListener
     * registered.
     */
    private val saveTask: (IntBase) -> Unit = { newState -> enqueueRecord(this, newState) }

    companion object {
        private val sizeKey: String = LazyStrings.sizeKey.value
        private val stateKey: String = LazyStrings.stateKey.value
        private val entriesKey: String = LazyStrings.entriesKey.value

        private fun enqueueRecord(tracker: PhoneStateTracker, newState: IntBase) {
            SyncExecutor.run(tracker) { recordState(tracker, newState) }
        }

        private fun recordState(tracker: PhoneStateTracker, newState: IntBase) {
            // A null last state, from a missing key or an unreadable value, always leads to a new
            // entry being appended.
            val lastState = loadLastState()
            // Between two non-default states only the last state is updated, no entry is added
            if (lastState != null && lastState != DefaultIntBase && newState != DefaultIntBase) {
                SdkServices.storage.put(
                    key = stateKey,
                    value = newState.value,
                )
                return
            }

            val entries = tracker.loadEntries().toMutableList().apply {
                add(
                    TimestampedRecord(
                        value = newState.value,
                        timestampMs = System.currentTimeMillis(),
                        timezoneId = tracker
                            .timeSource
                            .selectProvider()
                            .source,
                    )
                )
            }
            // The limit comes from the config JSON and is 10 when the key is absent. For example,
            // with 10 records stored, adding one gives 11 > 10, so index 0, the oldest, is dropped
            // and 10 remain.
            if (entries.size > (tracker.config.json.get() as JSONObject).optInt(sizeKey, 10)) {
                entries.removeAt(0)
            }
            SdkServices.storage.put(
                key = entriesKey,
                value = tracker.serializer.encode(entries),
            )
            // The last state is saved on both paths, so the next call compares against the newest
            // value.
            SdkServices.storage.put(stateKey, newState.value)
        }

        private fun saveIfEnabled(tracker: PhoneStateTracker) {
            if (tracker.enabled) {
                tracker.store.addListener(tracker.saveTask)
            }
        }

        private fun saveThenRun(
            tracker: PhoneStateTracker,
            action: () -> Unit,
        ) {
            // Detaches only when enabled, which mirrors the conditional attach in saveIfEnabled.
            if (tracker.enabled) {
                tracker.store.removeListener(tracker.saveTask)
            }
            tracker.state = IdleState
            // The latch is released only after the listener is detached and the state is
            // IdleState.
            action()
        }

        private fun saveNow(tracker: PhoneStateTracker) {
            tracker.store.removeListener(tracker.saveTask)
        }

        private fun collectEntries(
            tracker: PhoneStateTracker,
            callback: (Result<Any?>) -> Unit,
        ) {
            if (tracker.permissions.isGranted(android.Manifest.permission.READ_PHONE_STATE)) {
                // The entries are handed out first and the stored list is then reset to empty, so
                // a later call returns only records added after this one.
                callback(Result.success(tracker.loadEntries()))
                SdkServices.storage.put(
                    key = entriesKey,
                    value = tracker.serializer.encode(emptyList()),
                )
            } else {
                callback(Result.failure(MissingPermissionException(entriesKey)))
            }
        }

        private fun readLastState(
            tracker: PhoneStateTracker,
            callback: (Result<Any?>) -> Unit,
        ) {
            if (tracker.permissions.isGranted(android.Manifest.permission.READ_PHONE_STATE)) {
                callback(Result.success(loadLastState()))
            } else {
                callback(Result.failure(MissingPermissionException(stateKey)))
            }
        }

        /**
         * A failing read deletes the stored value; both a missing key and a failure give null.
         */
        private fun loadLastState(): IntBase? = runCatching {
            SdkServices.storage.getInt(stateKey)
                ?.asState()
        }
            .onFailure {
                SdkServices.storage.remove(stateKey)
            }
            .getOrNull()

        private fun persistEntries(tracker: PhoneStateTracker) {
            tracker.store.addListener(tracker.saveTask)
        }
    }
    override fun accept(event: JsonConfig) {
        FsmActions.start(this)
    }
    override fun getState(): ThreadDispatcher = dispatcher
    override fun start4() {
        state = SyncStateRunning
        SyncExecutor.run(this) { saveIfEnabled(this) }
    }
    override fun setEnabled(value: Boolean) {
        enabled = value
    }
    override fun handleRequest(latch: LatchCountDown) {
        SyncExecutor.run(this) { saveThenRun(this) { latch.countDown() } }
    }
    fun requestSnapshot(callback: ResultCallbackHandler) {
        // When SyncExecutor.run returns false, the callback is answered directly with
        // CollectionFailedException.
        if (!SyncExecutor.run(this) { readLastState(this) { callback.handleResult(it) } }) {
            callback.handleResult(Result.failure(CollectionFailedException(stateKey)))
        }
    }
    fun requestEntries(callback: EntriesCallback) {
        if (!SyncExecutor.run(this) { collectEntries(this) { callback.handleResult(it) } }) {
            callback.handleResult(Result.failure(CollectionFailedException(entriesKey)))
        }
    }
    /**
     * Active when either the state flag or the entries flag is on.
     */
    override fun isActive(): Boolean =
        flags.isEnabled(
            flag = stateKey,
        ) || flags.isEnabled(
            flag = entriesKey,
        )
    /**
     * Attaches saveTask without checking enabled, unlike start4.
     */
    override fun start() {
        SyncExecutor.run(this) { persistEntries(this) }
    }
    override fun stop() {
        FsmActions.toggleState(this)
    }
    override fun reset() {
        // Detaches saveTask whatever the enabled value is.
        SyncExecutor.run(this) { saveNow(this) }
    }
    override fun isReady(): Boolean = enabled
    override fun getState4(): LazyWarmup = state
    /**
     * A decode failure deletes the stored string, and any failure or null result becomes an empty
     * list.
     */
    internal fun loadEntries(): List<TimestampedRecord> = runCatching {
        serializer.decode(
            value = SdkServices.storage.getString(
                key = entriesKey,
            ),
        )
    }
        .onFailure {
            SdkServices.storage.remove(entriesKey)
        }
        .getOrNull()
        ?: emptyList()
    override fun reset2() {
        state = EmptySingleton
    }
}
