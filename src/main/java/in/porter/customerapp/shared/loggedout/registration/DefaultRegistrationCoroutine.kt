/*
 * Forwards the send-OTP request unchanged to registerService.requestOtp and returns whatever that
 * call returns.
 */
package `in`.porter.customerapp.shared.loggedout.registration

import `in`.porter.customerapp.shared.loggedout.registration.data.SendOtpRequest

internal suspend fun RegisterInteractor.defaultRegistrationCoroutine(request: SendOtpRequest) = registerService.requestOtp(
    request = request
)
