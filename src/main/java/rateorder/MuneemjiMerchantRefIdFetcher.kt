/*
 * Starts a post-trip payment through the interactor's payment repository, using the current
 * order's CRN as the reference and its cash-payable amount.
 */
package rateorder

import `in`.porter.customerapp.shared.loggedin.rateorderv2.RateOrderV2Interactor

class MuneemjiMerchantRefIdFetcher(
    private val interactor: RateOrderV2Interactor
) {
    suspend fun invoke(): String = interactor.postTripPaymentRepo.initiatePayment(
        paymentReference = interactor.currState.order.crnNumber,
        amount = interactor.currState.order.cashPayable
    )
}
