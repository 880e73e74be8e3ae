/*
 * Sends the remaining-amount-text-shown analytics event through the rate-order interactor's
 * analytics when invoked.
 */
package `in`.porter.customerapp.shared.loggedin.rateorder

import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.PaymentDetailsAM

class TrackRemainingAmountTextShownInvoke(
    private val interactor: RateOrderInteractor
) {
    suspend operator fun invoke(
        status: PaymentDetailsAM.PaymentStatus
    ) {
        interactor.analytics.trackRemainingAmountTextShown()
    }
}
