/*
 * Creates retry actions bound to the given customer auth and CalnoTor parameters from the
 * interactor's state. It then passes both to the interactor's router to attach the CalnoTor flow.
 */
package `in`.porter.customerapp.shared.loggedout.verifyotp

import `in`.porter.customerapp.shared.loggedin.booking.calnotor.CalnoTorParams
import `in`.porter.customerapp.shared.loggedin.booking.calnotor.CalnoTorParams.ErrorInfo
import `in`.porter.customerapp.shared.model.CustomerAuth
import app.verifyotp2.CalnoTorHandler
import app.screens3.Screen2 as Screen

internal suspend fun attachCalnoTor(
    interactor: VerifyOtpInteractor,
    auth: CustomerAuth
) {
    with(interactor) {
        val router: CalnoTorHandler = this.router
        val retryHandler =
            ApiErrorRetryActions(customerAuth = auth)
        // The source screen is always OTP. The error info reuses the interactor's otpFlow as its
        // loader stream and passes null as its second argument.
        val params = CalnoTorParams(
            sourceScreen = Screen.OTP,
            errorInfo = ErrorInfo.ApiErrorInfo(
                canShowLoaderStream = otpFlow,
                null
            )
        )
        router.attachCalnoTor(retryHandler, params)
    }
}
