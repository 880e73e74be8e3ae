/*
 * Passes each emitted deep link to the interactor's handler, then clears the in-app deep-link
 * stream once handling returns.
 */
package com.zenrevan.android.customerapp.loggedin

import kotlinx.coroutines.flow.FlowCollector

class DeepLinkEmitCollector(private val interactor: LoggedInInteractor) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        interactor.run {
            deepLinkHandler.handleDeepLink(value)
            mutableInAppDeepLinkStream.clear()
        }
    }
}
