// Stand-in for the Sendbird SDK's StatCollectorContract (the SDK is not served by any registry): one
// stat collector as StatCollectorManager drives it; StatCollectorContractImpl of the bundled copy
// implements it.
package com.sendbird.android.internal.stats.collector

import com.sendbird.android.internal.stats.BaseStat
import com.sendbird.android.internal.stats.StatCollectorManager
import com.sendbird.android.internal.stats.StatConfig
import com.sendbird.android.internal.stats.StatType

internal interface StatCollectorContract {
    val repository: StatRepository

    fun appendStats(state: StatCollectorManager.State, stat: BaseStat): Boolean

    fun clearDisallowedStats(allowedStatTypes: Set<StatType>)

    fun destroy()

    fun onStatStatusChanged(state: StatCollectorManager.State, statConfig: StatConfig)

    fun tryToSendStats(statConfig: StatConfig, allowedStatTypes: Set<StatType>, force: Boolean, delayMs: Long?)
}
