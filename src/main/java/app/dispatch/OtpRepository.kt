package app.dispatch

import `in`.porter.customerapp.shared.loggedout.registration.data.SendOtpRequest

/**
 * Asks the backend to send a sign-up OTP to the request's mobile number.
 */
interface OtpRepository {
    suspend fun requestOtp(request: SendOtpRequest)
}
