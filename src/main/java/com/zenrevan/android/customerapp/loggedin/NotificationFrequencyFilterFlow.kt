/*
 * Wraps an Int flow so each collection passes its values through
 * NotificationFrequencyFilterCollector, which drops them outright while notification permission
 * cannot be asked.
 */
package com.zenrevan.android.customerapp.loggedin

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NotificationFrequencyFilterFlow(
    private val flow: Flow<Int>,
    private val interactor: LoggedInInteractor
) : Flow<Int> {

    override suspend fun collect(collector: FlowCollector<Int>) {
        flow.collect(
            NotificationFrequencyFilterCollector(
                collector,
                interactor
            )
        )
    }
}
