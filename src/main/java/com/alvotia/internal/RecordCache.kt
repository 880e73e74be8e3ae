package com.alvotia.internal

import dispatch.RouteDetails
import app.helpers.ProviderUtils

/**
 * Keeps the stored records, hands the ones that are due to the pipeline and
 * runs the completion callbacks once nothing is pending.
 */

object RecordCache {
    private val scheduler = ThreadDispatcher(DispatchQueue.instance, mainThread = true)
    private val clock = ClockUtil()
    private val store = ListCacheReader()
    private val pending = mutableListOf<TimestampedRecord2>()
    private val callbacks = mutableListOf<Function0<Unit>>()

    fun schedule(op: TimestampedRecord2) = scheduler.post(RouteDetails(op, 2))
    fun reset() = scheduler.post(ProviderUtils(8))
    fun flushExpired(onNoPending: Function0<Unit>? = null) {
        onNoPending?.let(callbacks::add)
        val current = clock.currentTimeMillis()
        val list = store.loadList()
        // Due records: never run, last run not in the past, or the interval since the last run has passed
        val expired = list.filterNot { it.expiry?.let { exp ->
            current > exp && current - exp <= it.timestamp // timestamp is the interval between runs
        } ?: false }
        if (expired.isNotEmpty()) {
            DependencyRegistry.getContainer().pipeline.submit(PendingBatch(expired, PendingActionRunner))
        }
        // Mark the due records as run now in a freshly loaded copy
        val records = store.loadList()
        expired.forEach { item ->
            records.firstOrNull { it.name == item.name }?.expiry = current
        }
        store.save(records.toList())
        // Remember the due records as pending
        pending.addAll(expired)
        // Run the completion callbacks when nothing is pending
        if (pending.isEmpty()) {
            callbacks.forEach { cb ->
                try {
                    cb.invoke()
                } catch (e: Exception) {
                    // callback failures are ignored
                }
            }
            callbacks.clear()
        }
    }

    fun put(op: TimestampedRecord2) {
        val list = store.loadList().toMutableList()
        // if exists with same timestamp - ignore
        if (list.any { it.name == op.name && it.timestamp == op.timestamp }) return
        // if exists with different timestamp - replace it, keeping its expiry
        val existing = list.find { it.name == op.name }
        if (existing == null) list.add(op) else {
            list.removeAll { it.name == op.name }
            list.add(TimestampedRecord2(op.name, op.timestamp, existing.expiry))
        }
        store.save(list.toList())
    }
}
