/*
 * Wraps a fresh PlaceErrorRetryBtnTapHandler, creating and invoking a new one on every call.
 */
package com.zenrevan.android.customerapp.loggedin.confirmlocation

class InitStep16Continuation(
    private val interactor: ConfirmationInteractor
) {

    suspend operator fun invoke() {
        com.zenrevan.android.customerapp.loggedin.confirmlocation.PlaceErrorRetryBtnTapHandler().invoke()
    }
}
