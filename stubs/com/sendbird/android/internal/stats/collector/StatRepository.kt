// Stand-in for the Sendbird SDK's StatRepository (the SDK is not served by any registry): where one
// stat collector keeps its stats, as the default, daily and realtime repositories of the bundled copy
// implement it.
package com.sendbird.android.internal.stats.collector

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.internal.stats.BaseStat
import com.sendbird.android.internal.stats.StatCollectorManager
import com.sendbird.android.internal.stats.StatConfig
import com.sendbird.android.internal.stats.StatType

internal interface StatRepository {
    fun clearDisallowedStats(allowedStatTypes: Set<StatType>)

    fun clearStats()

    fun initInBackground()

    fun isSendable(statConfig: StatConfig, fromAuth: Boolean): Boolean

    fun onStatStatusChanged(state: StatCollectorManager.State, statConfig: StatConfig)

    fun onStatsSent(stats: List<BaseStat>, e: SendbirdException?)

    fun saveStats(state: StatCollectorManager.State, stat: BaseStat): Boolean

    fun take(i: Int): List<BaseStat>
}
