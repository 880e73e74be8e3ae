/*
 * Wraps a string flow so that each collection runs through MoEngageDeeplinkFilterCollector,
 * dropping empty values and any value arriving while canUseMoEngage returns false.
 */
package com.zenrevan.android.customerapp.loggedin

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MoEngageDeeplinkFlow(
    private val flow: Flow<String>,
    private val interactor: LoggedInInteractor
) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        flow.collect(
            MoEngageDeeplinkFilterCollector(
                collector = collector,
                interactor = interactor
            )
        )
    }
}
