/*
 * Forwards a (region id, brand config) pair downstream only when the id is non-null and the config
 * is not UNKNOWN, so a pair with a null id or an UNKNOWN config is dropped.
 */
package com.zenrevan.android.customerapp.loggedin

import `in`.porter.customerapp.shared.model.AppConfig
import kotlinx.coroutines.flow.FlowCollector

internal class SonicBrandConfigFilterCollector<T>(private val collector: FlowCollector<T>) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val (geoRegionId, config) = value as Pair<Int?, AppConfig.SonicBrandConfig>
        if (config != AppConfig.SonicBrandConfig.UNKNOWN && geoRegionId != null) {
            collector.emit(value)
        }
    }
}
