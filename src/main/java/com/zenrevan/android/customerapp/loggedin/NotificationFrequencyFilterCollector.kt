/*
 * Forwards each Int to the wrapped collector only if canAskNotificationPermission returns true,
 * checked again for every value.
 */
package com.zenrevan.android.customerapp.loggedin

import kotlinx.coroutines.flow.FlowCollector

class NotificationFrequencyFilterCollector(
    private val collector: FlowCollector<Int>,
    private val interactor: LoggedInInteractor,
) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        if (interactor.canAskNotificationPermission()) {
            collector.emit(value)
        }
    }
}
