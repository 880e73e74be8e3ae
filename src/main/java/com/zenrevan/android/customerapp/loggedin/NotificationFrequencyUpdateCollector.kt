/*
 * Stores each emitted Int through updateNotificationFrequencyRepo.updateRepo and forwards nothing
 * further, so it ends any chain it collects.
 */
package com.zenrevan.android.customerapp.loggedin

import kotlinx.coroutines.flow.FlowCollector

class NotificationFrequencyUpdateCollector(
    private val interactor: LoggedInInteractor
) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        interactor.updateNotificationFrequencyRepo.updateRepo(value)
    }
}
