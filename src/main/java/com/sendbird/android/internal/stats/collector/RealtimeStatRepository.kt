/*
 * Keeps realtime stats in three in-memory collections and mirrors unsent ones into
 * RealtimeStatPrefs. The collections are pending (loaded from prefs or saved while the manager is
 * PENDING), cached (ready to send) and sent (to reject repeats). initInBackground fills pending
 * from prefs, and onStatStatusChanged moves pending into the cache once collection is enabled or
 * collect-only, or wipes everything when disabled. A sender reads the head of the cache with take,
 * then onStatsSent drops that many from the front, records them as sent and rewrites prefs with
 * the remainder. Each collection has its own lock, and no lock spans two of them.
 */
package com.sendbird.android.internal.stats.collector

import android.content.Context
import androidx.annotation.WorkerThread
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.stats.BaseStat
import com.sendbird.android.internal.stats.RealtimeStat
import com.sendbird.android.internal.stats.RealtimeStatPrefs
import com.sendbird.android.internal.stats.StatCollectorManager
import com.sendbird.android.internal.stats.StatConfig
import com.sendbird.android.internal.stats.StatType
import com.sendbird.android.internal.utils.copyAndClear
import com.sendbird.android.internal.utils.deviceTimestamp

internal class RealtimeStatRepository(context: Context) : StatRepository {
    /**
     * Ordered queue of sendable stats; onStatsSent relies on its first entries being the ones an
     * earlier take returned.
     */
    private val cachedStats = arrayListOf<RealtimeStat>()
    private val pendingStats = arrayListOf<RealtimeStat>()
    /**
     * Holds every successfully sent stat and is not cleared by clearStats, so an equal stat is
     * later rejected by saveStats and skipped when pending stats are promoted.
     */
    private val sentStats = hashSetOf<BaseStat>()

    /**
     * Lazy, so prefs are only built on first use, typically from initInBackground on a worker
     * thread.
     */
    internal val statsPrefs: RealtimeStatPrefs by lazy { RealtimeStatPrefs(context) }

    @WorkerThread
    override fun clearDisallowedStats(allowedStatTypes: Set<StatType>) {
        // Filters memory and prefs alike, so a type that is no longer allowed is neither sent now
        // nor reloaded later.
        synchronized(cachedStats) { cachedStats.removeAll { !allowedStatTypes.contains(it.type) } }
        synchronized(pendingStats) { pendingStats.removeAll { !allowedStatTypes.contains(it.type) } }
        statsPrefs.clearDisallowedStats(allowedStatTypes)
    }

    override fun clearStats() {
        synchronized(cachedStats) { cachedStats.clear() }
        synchronized(pendingStats) { pendingStats.clear() }
        statsPrefs.clearAll()
    }

    @WorkerThread
    override fun initInBackground() {
        // Persisted stats land in pending, not the cache, so they become sendable only after
        // onStatStatusChanged reports ENABLED or COLLECT_ONLY.
        synchronized(pendingStats) { pendingStats.addAll(statsPrefs.getStats()) }
    }

    override fun isSendable(statConfig: StatConfig, force: Boolean): Boolean {
        val cachedStatCount = cachedStats.size
        val minStatCount = statConfig.minStatCount
        val lowerThreshold = statConfig.lowerThreshold

        Logger.dev("++ RealtimeStatCollector appendStatAsJson. count: $cachedStatCount, minStatCount: $minStatCount, lowerThreshold=$lowerThreshold")

        // Example with lowerThreshold 0, minStatCount 10 and minIntervalSec 60: 0 cached gives
        // false and 10 gives true. With 3 cached, it is true only if the last recorded send was at
        // least 60000 ms ago; with no recorded send (lastSentAt 0) it stays false until 10 are
        // cached.
        if (cachedStatCount <= lowerThreshold) {
            return false
        } else {
            var needToSend = cachedStatCount >= minStatCount
            val lastSentAt = statsPrefs.getLastSentAt()
            if (!needToSend && lastSentAt > 0) {
                val minIntervalMs = (statConfig.minIntervalSec * 1000L)
                val interval = deviceTimestamp - lastSentAt
                Logger.dev("interval: $interval, minInterval: $minIntervalMs")
                if (interval >= minIntervalMs) {
                    needToSend = true
                }
            }

            return needToSend
        }
    }

    override fun onStatStatusChanged(
        state: StatCollectorManager.State,
        statConfig: StatConfig
    ) {
        Logger.dev(">> RealtimeStatCollector::onStatStatusChanged() stats: $state")
        when (state) {
            // Any other state, such as PENDING, leaves all collections and prefs untouched.
            StatCollectorManager.State.DISABLED -> clearStats()
            StatCollectorManager.State.ENABLED, StatCollectorManager.State.COLLECT_ONLY -> {
                // Pending stats move into the cache, less ones already sent or cached; prefs
                // already hold them.
                pendingStats.copyAndClear().forEach { stat ->
                    val sent = synchronized(sentStats) { sentStats.contains(stat) }
                    // The sent check and the cache check take separate locks, so each is only
                    // consistent on its own.
                    synchronized(cachedStats) { if (!sent && !cachedStats.contains(stat)) cachedStats.add(stat) }
                }
            }
            else -> {}
        }
    }

    /**
     * On success, it assumes the sent stats are the first stats.size cache entries. On failure
     * nothing changes, so the next take returns the same batch.
     */
    override fun onStatsSent(stats: List<BaseStat>, e: SendbirdException?) {
        Logger.dev(">> RealtimeStatRepository::onStatsSent(stats: ${stats.size}, e: $e")
        if (e == null) {
            val remainingStats = synchronized(cachedStats) {
                val afterRemovingSentStats = try {
                    // With 25 cached and 10 sent, this keeps indices 10..24 (15 stats). If more
                    // were sent than are now cached, subList throws and the cache ends up empty.
                    cachedStats.subList(stats.size, cachedStats.size).toList()
                } catch (e: Exception) {
                    emptyList()
                }

                cachedStats.clear()
                cachedStats.addAll(afterRemovingSentStats)

                Logger.dev("sent stats: ${stats.size}, remaining: ${afterRemovingSentStats.size}, cached stat count: ${cachedStats.size}")
                afterRemovingSentStats
            }

            synchronized(sentStats) {
                this@RealtimeStatRepository.sentStats.addAll(stats)
            }

            // The new timestamp feeds the interval check in isSendable, and prefs are then
            // rewritten to hold only the unsent remainder.
            statsPrefs.updateLastSentAt()
            statsPrefs.clearStats()
            statsPrefs.setStats(remainingStats)
        }
    }

    override fun saveStats(
        state: StatCollectorManager.State,
        stat: BaseStat
    ): Boolean {
        Logger.dev(">> RealtimeStatRepository::saveStats(stat: $stat) state: $state")

        // Only RealtimeStat can enter these lists, since they are typed to it.
        if (stat !is RealtimeStat) {
            Logger.dev(">> RealtimeStatCollector::appendStats(stat: $stat) invalid stat type")
            return false
        }
        synchronized(sentStats) {
            if (sentStats.contains(stat)) {
                Logger.dev(">> RealtimeStatCollector::appendStats(stat: $stat) already sent")
                return false
            }
        }
        synchronized(cachedStats) {
            if (cachedStats.contains(stat)) {
                Logger.dev(">> RealtimeStatCollector::appendStats(stat: $stat) already cached")
                return false
            }
        }

        // The duplicate checks run first. PENDING stats wait in the pending list, ENABLED and
        // COLLECT_ONLY stats go straight to the cache, and both are persisted.
        when (state) {
            StatCollectorManager.State.DISABLED -> return false
            StatCollectorManager.State.PENDING -> {
                synchronized(pendingStats) {
                    pendingStats.add(stat)
                }
                statsPrefs.appendStat(stat)
            }
            StatCollectorManager.State.ENABLED, StatCollectorManager.State.COLLECT_ONLY -> {
                synchronized(cachedStats) {
                    cachedStats.add(stat)
                }
                statsPrefs.appendStat(stat)
            }
        }

        return true
    }


    /**
     * Returns a copy of up to count head entries without removing them; removal happens only in
     * onStatsSent.
     */
    override fun take(count: Int): List<BaseStat> {
        synchronized(cachedStats) { return cachedStats.take(count) }
    }
}
