/*
 * Attaches the CalnoTor screen after a failed register API call: an ApiErrorRetryListener built
 * from the saved sign-up data and auth goes to the router, with params that name REGISTER as the
 * source screen and carry the interactor's loading state.
 */
package `in`.porter.customerapp.shared.loggedout.registration

import app.loggedout.SignUpData
import app.screens3.Screen2
import `in`.porter.customerapp.shared.loggedin.booking.calnotor.CalnoTorParams
import `in`.porter.customerapp.shared.model.CustomerAuth

class AttachCalnoTorCoroutine(
    private val interactor: RegisterInteractor,
    private val tapHandler: RegisterInteractor.RegisterTapHandler,
    private val error: SignUpData,
    private val auth: CustomerAuth
) {
    suspend operator fun invoke() {
        val listener =
            tapHandler.ApiErrorRetryListener(error, auth)
        val params = CalnoTorParams(
            sourceScreen = Screen2.REGISTER, errorInfo =
            CalnoTorParams.ErrorInfo.ApiErrorInfo(interactor.loadingState, null)
        )
        interactor.router.attachCalnoTor(listener, params)
    }
}
