/*
 * Suspend helper that detaches the verify-OTP child through the interactor's router.
 */
package app.customer4

import com.zenrevan.android.customerapp.loggedout.LoggedOutInteractor

private suspend fun handleBackVerifyOtp(interactor: LoggedOutInteractor) {
    interactor.router.detachVerifyOtp()
}
