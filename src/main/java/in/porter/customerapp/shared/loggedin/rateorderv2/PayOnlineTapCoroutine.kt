/*
 * Handles a tap on pay online. It hides the keyboard, logs the cash payable, then picks one of
 * three payment paths.
 */
package `in`.porter.customerapp.shared.loggedin.rateorderv2

internal class PayOnlineTapCoroutine(
    private val interactor: RateOrderV2Interactor
) : suspend (Unit) -> Unit {
    override suspend fun invoke(p1: Unit) = with(interactor) {
        uiUtility.hideKeyboard()
        interactor.analytics.trackPayOnlineClick("${currState.order.cashPayable}")
        // When online payment is disabled in config, the reducer is flagged with a payment failure
        // and no payment is attempted.
        if (!params.paymentConfigRepo.isOnlinePaymentEnabled)
            reducer.updatePaymentFailure(true)
        else {
            // Otherwise the order's flag chooses between collectPaymentIfNeeded and
            // handleOrderPayment.
            if (currState.order.shouldCollectPaymentViaMuneemji)
                collectPaymentIfNeeded()
            else handleOrderPayment()
        }
    }
}
