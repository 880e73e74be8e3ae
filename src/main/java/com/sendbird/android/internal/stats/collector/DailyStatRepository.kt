/*
 * Keeps daily record stats only in preferences storage, with no in-memory list, and decides when
 * they may be uploaded. Stats are upserted while the collector is pending, enabled or
 * collect-only, and are refused when it is disabled. Upload readiness needs at least one candidate
 * and enough time since the last send. After a successful send the stored send time is refreshed
 * and the sent stats are removed, while a disabled state wipes everything.
 */
package com.sendbird.android.internal.stats.collector

import android.content.Context
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.stats.BaseStat
import com.sendbird.android.internal.stats.DailyRecordStat
import com.sendbird.android.internal.stats.DailyRecordStatPrefs
import com.sendbird.android.internal.stats.StatCollectorManager
import com.sendbird.android.internal.stats.StatConfig
import com.sendbird.android.internal.stats.StatType
import com.sendbird.android.internal.utils.getDeviceTimestamp

internal class DailyStatRepository(context: Context) : StatRepository {
    /**
     * Created on first use, so storage is only touched once a method needs it.
     */
    internal val dailyRecordStatPrefs by lazy { DailyRecordStatPrefs(context) }

    override fun clearDisallowedStats(allowedStatTypes: Set<StatType>) {
        dailyRecordStatPrefs.clearDisallowedStats(allowedStatTypes)
    }

    override fun clearStats() {
        dailyRecordStatPrefs.clearAll()
    }

    /**
     * Nothing to preload, since every read goes straight to preferences.
     */
    override fun initInBackground() {
    }

    override fun isSendable(statConfig: StatConfig, fromAuth: Boolean): Boolean {
        // Converts seconds to milliseconds to match device timestamp differences, so 60 s becomes
        // 60000. The fromAuth flag plays no part in this decision.
        val minInterval = statConfig.minIntervalSec * 1000
        val count = dailyRecordStatPrefs.uploadCandidateStatCount
        Logger.dev("isSendable() count: $count")
        if (count <= 0) return false

        val lastSentAt = dailyRecordStatPrefs.lastSentAt
        val curInterval = getDeviceTimestamp() - lastSentAt

        Logger.dev("isSendable() interval: $curInterval, count: $count, minimum interval: $minInterval")

        return curInterval >= minInterval
    }

    override fun onStatStatusChanged(state: StatCollectorManager.State, statConfig: StatConfig) {
        Logger.dev(">> DailyStatRepository::onStatStatusChanged() stats: $state")
        when (state) {
            StatCollectorManager.State.DISABLED -> {
                clearStats()
            }
            else -> {}
        }
    }

    override fun onStatsSent(stats: List<BaseStat>, e: SendbirdException?) {
        Logger.dev(">> DailyStatRepository::onStatsSent(stats: ${stats.size}, e: $e")
        // On failure the stored stats and send time stay as they are, so the same stats remain
        // candidates for the next attempt.
        if (e == null) {
            dailyRecordStatPrefs.updateLastSentAt()
            dailyRecordStatPrefs.remove(stats)
        }
    }

    override fun saveStats(state: StatCollectorManager.State, stat: BaseStat): Boolean {
        Logger.dev(">> DailyStatRepository::saveStats(stat: $stat) state: $state")

        if (stat !is DailyRecordStat) {
            Logger.dev(">> DailyStatRepository::appendStats(stat: $stat) invalid stat type")
            return false
        }

        // Pending and active states store alike, since there is no separate pending list here;
        // only the disabled state rejects.
        when (state) {
            StatCollectorManager.State.DISABLED -> {
                return false
            }
            StatCollectorManager.State.PENDING -> {
                dailyRecordStatPrefs.upsert(stat)
            }
            StatCollectorManager.State.ENABLED, StatCollectorManager.State.COLLECT_ONLY -> {
                dailyRecordStatPrefs.upsert(stat)
            }
        }

        return true
    }

    override fun take(i: Int): List<BaseStat> {
        // Returns at most i of the current upload candidates, in the order storage gives them.
        return dailyRecordStatPrefs.uploadCandidateStats.take(i)
    }
}
