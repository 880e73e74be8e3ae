package com.zenrevan.android.customerapp.loggedin.review

import app.addstop.AddStopParams

/**
 * Attaches the add-stop screen through the interactor's router.
 */
class AttachAddStopRunner(
    private val interactor : ReviewFlowInteractor,
    private val addStopParams: AddStopParams
){
    /**
     * Suspends until the add-stop screen is pushed. Each call creates a new listener, an inner instance of the interactor.
     */
    suspend fun attach() {
        interactor.router.attachAddStop(
            params = addStopParams,
            listener = interactor.AddStopListenerImpl()
        )
    }
}
