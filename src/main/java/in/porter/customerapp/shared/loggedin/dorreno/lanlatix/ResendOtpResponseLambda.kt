/*
 * Requests a fresh OTP through the interactor's params repository and returns that response
 * unchanged.
 */
package `in`.porter.customerapp.shared.loggedin.dorreno.lanlatix

import `in`.porter.customerapp.shared.loggedin.dorreno.data.models.PaytmResponse

internal class ResendOtpResponseLambda(
    private val interactor: LanlaTixInteractor
) {
    suspend operator fun invoke(): PaytmResponse = interactor.params.paytmRepo.sendOtp()
}
