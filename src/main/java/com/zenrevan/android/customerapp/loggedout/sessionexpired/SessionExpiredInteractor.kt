/*
 * Connects the shared session-expired interactor to the Android lifecycle by forwarding activation
 * and resignation calls to it. It uses the given exception handler through the base class.
 */
package com.zenrevan.android.customerapp.loggedout.sessionexpired

import app.retry2.RetryListener
import app.sessionexpired.SessionExpiredRouter
import com.zenrevan.android.customerapp.base.interactor.BaseViewInteractor
import kotlinx.coroutines.CoroutineExceptionHandler
import rib.Bundle2

class SessionExpiredInteractor(
    coroutineExceptionHandler: CoroutineExceptionHandler,
    interactorMP: `in`.porter.customerapp.shared.loggedout.sessionexpired.SessionExpiredInteractor
) : BaseViewInteractor<`in`.porter.customerapp.shared.loggedout.sessionexpired.SessionExpiredInteractor, RetryListener, SessionExpiredRouter>(
    coroutineExceptionHandler
) {
    override val sharedInteractor = interactorMP

    /**
     * The base class activates before the shared interactor starts. On resign, the order is
     * reversed so shared work stops before the base tears down.
     */
    override fun didBecomeActive(savedInstanceState: Bundle2?) {
        super.didBecomeActive(savedInstanceState)
        sharedInteractor.didBecomeActive()
    }

    override fun willResignActive() {
        sharedInteractor.willResignActive()
        super.willResignActive()
    }
}
