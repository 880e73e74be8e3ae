/*
 * Detaches the CalneVik container through the interactor's router when invoked.
 */
package com.zenrevan.android.customerapp.loggedin

internal class CalneVikDoneCoroutine(private val interactor: LoggedInInteractor) {
    suspend operator fun invoke() {
        interactor.router.detachCalneVikContainer()
    }
}
