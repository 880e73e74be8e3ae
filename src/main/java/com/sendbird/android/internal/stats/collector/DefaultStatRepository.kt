/*
 * Buffers default stats in two in-memory lists mirrored to preferences, and decides when the
 * buffered stats are ready to upload. Stats saved while pending go to the pending list and move to
 * the cached list once the collector becomes enabled or collect-only. Only the cached list is sent
 * or counted for readiness. initInBackground reloads stored stats into the pending list. After a
 * successful upload the sent prefix is dropped from the cache and preferences are rewritten with
 * what remains. Each list is guarded by locking on itself.
 */
package com.sendbird.android.internal.stats.collector

import android.content.Context
import androidx.annotation.WorkerThread
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.stats.BaseStat
import com.sendbird.android.internal.stats.DefaultStat
import com.sendbird.android.internal.stats.DefaultStatPrefs
import com.sendbird.android.internal.stats.StatCollectorManager
import com.sendbird.android.internal.stats.StatConfig
import com.sendbird.android.internal.stats.StatType
import com.sendbird.android.internal.utils.copyAndClear
import com.sendbird.android.internal.utils.getDeviceTimestamp

internal class DefaultStatRepository(context: Context) : StatRepository {

    /**
     * Stats ready for upload; take and onStatsSent treat its front as the batch being sent.
     */
    private val cachedDefaultStats = ArrayList<DefaultStat>()
    /**
     * Stats held until the collector leaves the pending state.
     */
    private val pendingDefaultStats = ArrayList<DefaultStat>()

    internal val defaultStatPrefs by lazy { DefaultStatPrefs(context) }

    @WorkerThread
    override fun clearDisallowedStats(allowedStatTypes: Set<StatType>) {
        synchronized(cachedDefaultStats) {
            cachedDefaultStats.removeAll { !allowedStatTypes.contains(it.type) }
        }
        synchronized(pendingDefaultStats) {
            pendingDefaultStats.removeAll { !allowedStatTypes.contains(it.type) }
        }
        defaultStatPrefs.clearDisallowedStats(allowedStatTypes)
    }

    override fun clearStats() {
        synchronized(cachedDefaultStats) {
            cachedDefaultStats.clear()
        }

        synchronized(pendingDefaultStats) {
            pendingDefaultStats.clear()
        }

        defaultStatPrefs.clearAll()
    }

    @WorkerThread
    override fun initInBackground() {
        // The storage read happens before taking the lock, so the lock is held only for the add.
        val loadedStats = defaultStatPrefs.stats
        synchronized(pendingDefaultStats) {
            pendingDefaultStats.addAll(loadedStats)
        }
    }

    override fun isSendable(statConfig: StatConfig, fromAuth: Boolean): Boolean {
        val count = cachedDefaultStats.size
        val lowerThreshold = statConfig.lowerThreshold
        Logger.dev("++ DefaultStatRepository appendStatAsJson. count: $count lowerThreshold=$lowerThreshold, fromAuth=$fromAuth")
        // At or below the lower threshold nothing is sent, whatever the other settings are.
        if (count <= lowerThreshold) {
            return false
        }
        val statCount = statConfig.minStatCount

        if (!fromAuth) {
            if (statCount < 0) {
                return false
            }

            // Sends on exactly minStatCount stats or on every multiple of 20. For example, with
            // lowerThreshold 10 and minStatCount 30, counts of 30 and 40 qualify but 35 does not.
            return count == statCount || count % 20 == 0
        }

        // When called from authentication, only the time elapsed since the last send decides, once
        // the count is past the threshold.
        val lastSentAt = defaultStatPrefs.lastSentAt
        val minInterval = statConfig.minIntervalSec * 1000
        val curInterval = getDeviceTimestamp() - lastSentAt
        Logger.dev("++ DefaultStatRepository lastSentAt: $lastSentAt, interval: $curInterval, minInterval: $minInterval")

        return curInterval >= minInterval
    }

    override fun onStatStatusChanged(state: StatCollectorManager.State, statConfig: StatConfig) {
        Logger.dev(">> DefaultStatRepository::onStatStatusChanged() stats: $state")
        when (state) {
            StatCollectorManager.State.DISABLED -> {
                clearStats()
            }
            StatCollectorManager.State.PENDING -> {}
            StatCollectorManager.State.ENABLED, StatCollectorManager.State.COLLECT_ONLY -> {
                // Pending stats are drained into the cache; prefs already hold them.
                pendingDefaultStats
                    .copyAndClear()
                    .forEach { stat -> synchronized(cachedDefaultStats) { cachedDefaultStats.add(stat) } }
            }
        }
    }

    override fun onStatsSent(stats: List<BaseStat>, e: SendbirdException?) {
        Logger.dev(">> DefaultStatRepository::onStatsSent(stats: ${stats.size}, e: $e")
        if (e == null) {
            val splitList = synchronized(cachedDefaultStats) {
                // Drops the first stats.size entries, so the sent batch is expected to come from
                // the cache front via take; with 25 cached and 20 sent, 5 remain. If more were
                // sent than are cached, subList throws and the cache becomes empty.
                val splitList = try {
                    cachedDefaultStats
                        .subList(stats.size, cachedDefaultStats.size)
                        .toList()
                } catch (e: Exception) {
                    listOf()
                }
                cachedDefaultStats.clear()
                cachedDefaultStats.addAll(splitList)

                Logger.dev("sent stats: ${stats.size}, remaining: ${splitList.size}, cached stat count: ${cachedDefaultStats.size}")

                splitList
            }

            defaultStatPrefs.updateLastSentAt()
            // Preferences are cleared and then rewritten with just the remaining stats, so stored
            // and cached contents match.
            defaultStatPrefs.clearStats()
            defaultStatPrefs.stats = splitList
        }
    }

    override fun saveStats(state: StatCollectorManager.State, stat: BaseStat): Boolean {
        Logger.dev(">> DefaultStatRepository::saveStats(stat: $stat) state: $state")

        if (stat !is DefaultStat) {
            Logger.dev(">> DefaultStatRepository::appendStats(stat: $stat) invalid stat type")
            return false
        }

        when (state) {
            StatCollectorManager.State.DISABLED -> {
                return false
            }
            StatCollectorManager.State.PENDING -> {
                synchronized(pendingDefaultStats) {
                    pendingDefaultStats.add(stat)
                }
                // Persisted in every accepted state, so stats survive a restart and are reloaded
                // by initInBackground.
                defaultStatPrefs.appendStat(stat)
            }
            StatCollectorManager.State.ENABLED, StatCollectorManager.State.COLLECT_ONLY -> {
                synchronized(cachedDefaultStats) {
                    cachedDefaultStats.add(stat)
                }
                defaultStatPrefs.appendStat(stat)
            }
        }

        return true
    }

    override fun take(i: Int): List<BaseStat> = synchronized(cachedDefaultStats) {
        return@synchronized cachedDefaultStats
            .take(i)
    }
}
