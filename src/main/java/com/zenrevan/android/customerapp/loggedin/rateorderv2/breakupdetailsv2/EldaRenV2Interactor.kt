/*
 * Bridges the Android view lifecycle to a shared, platform-independent interactor: the base class
 * gets the exception handler, and each activation or resignation is passed on to the shared
 * instance.
 */
package com.zenrevan.android.customerapp.loggedin.rateorderv2.breakupdetailsv2

import `in`.porter.customerapp.shared.loggedin.rateorderv2.breakupdetailsv2.EldaRenV2Interactor as SharedEldaRenV2Interactor
import app.eldaren.EldaRenRouter
import app.dismissal.DismissEvents
import com.zenrevan.android.customerapp.base.interactor.BaseViewInteractor
import kotlinx.coroutines.CoroutineExceptionHandler
import rib.Bundle2

class EldaRenV2Interactor(
    coroutineExceptionHandler: CoroutineExceptionHandler,
    interactorMP: SharedEldaRenV2Interactor
) : BaseViewInteractor<SharedEldaRenV2Interactor, DismissEvents, EldaRenRouter>(coroutineExceptionHandler) {
    override val sharedInteractor: SharedEldaRenV2Interactor =
        interactorMP

    override fun didBecomeActive(savedInstanceState: Bundle2?) {
        super.didBecomeActive(savedInstanceState)
        sharedInteractor.didBecomeActive()
    }

    /**
     * Shared teardown runs before the base teardown, which reverses the order used on activation,
     * so the shared interactor is stopped while the base is still active.
     */
    override fun willResignActive() {
        sharedInteractor.willResignActive()
        super.willResignActive()
    }
}
