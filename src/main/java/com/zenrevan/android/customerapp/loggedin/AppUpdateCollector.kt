/*
 * Passes each update-required value emitted by the collected flow straight to the interactor's
 * handleAppUpdate.
 */
package com.zenrevan.android.customerapp.loggedin

import kotlinx.coroutines.flow.FlowCollector

class AppUpdateCollector(
    private val interactor: LoggedInInteractor
) : FlowCollector<UpdateState.UpdateRequired> {
    override suspend fun emit(value: UpdateState.UpdateRequired) {
        interactor.handleAppUpdate(value)
    }
}
