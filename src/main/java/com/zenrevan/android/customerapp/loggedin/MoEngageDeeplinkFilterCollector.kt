/*
 * Forwards a string to the wrapped collector only if it is non-empty and canUseMoEngage returns
 * true for that value.
 */
package com.zenrevan.android.customerapp.loggedin

import kotlinx.coroutines.flow.FlowCollector

class MoEngageDeeplinkFilterCollector(
    private val collector: FlowCollector<String>,
    private val interactor: LoggedInInteractor
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        if (value.isNotEmpty() && interactor.canUseMoEngage()) {
            collector.emit(value)
        }
    }
}
