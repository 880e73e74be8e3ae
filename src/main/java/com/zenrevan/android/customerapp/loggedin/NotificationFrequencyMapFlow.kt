/*
 * Maps an AppConfig flow to an Int flow of home-screen notification frequencies through
 * NotificationFrequencyMapCollector, skipping configs that lack one.
 */
package com.zenrevan.android.customerapp.loggedin

import `in`.porter.customerapp.shared.model.AppConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NotificationFrequencyMapFlow(
    private val flow: Flow<AppConfig>
) : Flow<Int> {

    override suspend fun collect(collector: FlowCollector<Int>) {
        flow.collect(
            NotificationFrequencyMapCollector(collector)
        )
    }
}
