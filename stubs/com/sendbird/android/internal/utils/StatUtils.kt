// Stand-in for the Sendbird SDK's stat helpers (the SDK is not served by any registry): which stat
// types each application attribute turns on, the device clock as a plain number, and the list,
// future and executor helpers the stat collectors call.
package com.sendbird.android.internal.utils

import com.sendbird.android.internal.stats.StatType
import java.util.concurrent.Callable
import java.util.concurrent.CompletableFuture
import java.util.concurrent.ExecutorService
import java.util.concurrent.Future

/** The application attributes that turn stats on, each with the stat types it allows. */
internal val SDK_STATS_ATTRIBUTE_TABLE: Map<String, Set<StatType>> = mapOf(
    "sdk_stats_default" to setOf(StatType.API_RESULT, StatType.WEBSOCKET_CONNECT, StatType.LOCAL_CACHE),
    "sdk_stats_realtime" to setOf(StatType.NOTIFICATION_STATS),
    "sdk_stats_daily" to setOf(StatType.FEATURE_LOCAL_CACHE),
)

/** Stats are allowed when the application uses any of the attributes above. */
internal fun isSDKStatsAllowed(attributesInUse: Collection<String>): Boolean =
    attributesInUse.any { it in SDK_STATS_ATTRIBUTE_TABLE.keys }

/** The device clock in milliseconds, as getDeviceTimestamp gives it. */
internal val deviceTimestamp: Long
    get() = getDeviceTimestamp().value

/** Returns what the list held and empties it, under its lock. */
internal fun <T> MutableList<T>.copyAndClear(): List<T> = synchronized(this) {
    val copy = toList()
    clear()
    copy
}

internal object TaskQueue {
    /** A future that is already done with the given value, for a task that was not queued. */
    fun <T> dummyFuture(value: T): Future<T> = CompletableFuture.completedFuture(value)
}

/** Runs the task on the executor unless it is shut down; null when it was not queued. */
internal fun <T> submitIfEnabled(executor: ExecutorService, task: () -> T): Future<T>? =
    executor.submitIfEnabled(Callable(task))
