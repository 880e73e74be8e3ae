/*
 * Wraps a flow of (region id, brand config) pairs so that each collector receives only the pairs
 * that pass SonicBrandConfigFilterCollector, meaning a known config with a region.
 */
package com.zenrevan.android.customerapp.loggedin

import `in`.porter.customerapp.shared.model.AppConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SonicBrandConfigFilterFlow(private val flow: Flow<Pair<Int?, AppConfig.SonicBrandConfig>>) :
    Flow<Pair<Int?, AppConfig.SonicBrandConfig>> {

    override suspend fun collect(collector: FlowCollector<Pair<Int?, AppConfig.SonicBrandConfig>>) {
        flow.collect(SonicBrandConfigFilterCollector(collector))
    }
}
