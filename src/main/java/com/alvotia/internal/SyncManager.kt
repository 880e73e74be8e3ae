/*
 * Runs event uploads by submitting work through ComponentExecutor and counts unfinished remote
 * syncs in pendingCount. Starting queues refreshAll, which loads the stored EventRecord2 entries
 * and feeds their sources to syncItems. uploadItems wraps each event, may persist the batch, and
 * calls remoteSyncer. The syncer's result is submitted back to finishSync. finishSync deletes the
 * reported records and may start another refreshAll.
 */
package com.alvotia.internal

import kotlin.jvm.internal.Ref

internal class SyncManager(
    private val dispatcher: ThreadDispatcher,
    private val remoteSyncer: RemoteSyncer,
    private val store: SyncStore,
) : LifecycleOwner2 {
    private var state: LazyWarmup = SyncStateInitial
    /**
     * Incremented after each sync call returns and decremented in finishSync. refreshAll resets it
     * to 0.
     */
    private var pendingCount = 0

    override fun getState() = state
    override fun getDispatcher() = dispatcher

    override fun start() {
        state = SyncStateRunning
        ComponentExecutor.submit(this) { refreshAll(this) }
    }

    override fun stop() {
        state = EmptySingleton
    }

    override fun runTask(task: ResetCallback) {
        state = IdleState
        task.invoke()
    }

    fun syncItems(
        events: List<Any>,
        options: SyncOptions?,
        callback: ((Boolean) -> Unit)?,
        persist: Boolean,
    ) {
        val dispatched = ComponentExecutor.submit(this) {
            uploadItems(events, callback, persist, this, options)
        }
        // If ComponentExecutor does not accept the work, the caller still gets a false result.
        if (!dispatched) callback?.invoke(false)
    }
    companion object {
        internal fun refreshAll(manager: SyncManager) {
            manager.pendingCount = 0
            val store = manager.store
            val loaded = Ref.ObjectRef<List<EventRecord2>>()
            loaded.element = emptyList()
            store.database.executeLocked(LoadRecordsTask(store, loaded))
            val sources = loaded.element.map { it.source }
            // Stored records are sent again with persist false, so they are not inserted a second
            // time.
            manager.syncItems(sources, SyncOptions.DEFAULT, null, false)
        }

        internal fun uploadItems(
            events: List<Any>,
            callback: ((Boolean) -> Unit)?,
            persist: Boolean,
            manager: SyncManager,
            options: SyncOptions?,
        ) {
            try {
                // An empty batch counts as success and returns before pendingCount changes.
                if (events.isEmpty()) {
                    callback?.invoke(true)
                    return
                }
                // An event that is not a TrackedEvent throws here. The catch then reports false
                // and pendingCount stays unchanged.
                val records = events.map { event ->
                    event as TrackedEvent
                    EventRecord2(
                        null,
                        event.uuid,
                        event.timestamp,
                        event,
                    )
                }
                if (persist) {
                    val store = manager.store
                    // The journal is reset only when the check passes twice in a row
                    val ready = Ref.BooleanRef()
                    store.journal.execute(StoreCheckTask(ready, store))
                    if (ready.element) {
                        val confirmed = Ref.BooleanRef()
                        store.journal.execute(StoreCheckTask(confirmed, store))
                        if (confirmed.element) {
                            store.journal.executeLocked(StoreResetTask(store))
                            store.journal.execute(StoreCleanupTask)
                        }
                    }
                    // The insert runs whenever persist is true, whether or not the journal was
                    // reset.
                    store.database.executeLocked(InsertRecordsTask(records, store))
                }
                manager.remoteSyncer.sync(
                    events,
                    options,
                ) { success, synced ->
                    postSyncResult(manager, callback, records, events, success, synced)
                }
                manager.pendingCount++
            } catch (_: Throwable) {
                callback?.invoke(false)
            }
        }

        /**
         * Arguments are positional. The built records arrive as events, the original events arrive
         * as uploadable, and the syncer's reported list arrives as records.
         */
        internal fun postSyncResult(
            manager: SyncManager,
            callback: ((Boolean) -> Unit)?,
            events: List<Any>,
            uploadable: List<Any>,
            success: Boolean,
            records: List<Any>,
        ) {
            ComponentExecutor.submit(manager) {
                finishSync(callback, success, manager, events, records, uploadable)
            }
        }

        private fun finishSync(
            callback: ((Boolean) -> Unit)?,
            success: Boolean,
            manager: SyncManager,
            events: List<Any>,
            records: List<Any>,
            uploadable: List<Any>,
        ) {
            callback?.invoke(success)
            manager.pendingCount--
            if (success) {
                // Keeps only the built records whose key is in the reported list, and those keys
                // are deleted from the journal.
                val filtered = events.filter { it as EventRecord2
                    records.contains(it.key)
                }
                val store = manager.store
                val keys = filtered.map { it as EventRecord2
                    it.key
                }
                if (keys.isNotEmpty()) {
                    store.journal.execute(DeleteRecordsTask(store, keys))
                }
                // For example, if 3 events are sent, all 3 are reported, and nothing is pending,
                // EntryCheckTask runs, and a false flag triggers refreshAll. If only 2 of 3 are
                // reported, no refresh runs.
                if (records.size == uploadable.size && manager.pendingCount == 0) {
                    val checkResult = Ref.BooleanRef()
                    manager.store.database.execute(EntryCheckTask(checkResult))
                    if (!checkResult.element) {
                        refreshAll(manager)
                    }
                }
            }
        }
    }

}
